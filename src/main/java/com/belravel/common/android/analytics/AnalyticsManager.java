package com.belravel.common.android.analytics;

import com.belravel.common.android.analytics.events.AnalyticsInlineClickEvent;
import com.belravel.common.android.util.RxBus;

public class AnalyticsManager {
    /**
     * Records a click inside a page: posts it on the bus for the analytics listeners.
     */
    public static void registerInlineClickEvent(String major, String minor, String id, String appId) {
        RxBus.getInstance().post(new AnalyticsInlineClickEvent(major, minor, id, appId));
    }
}
