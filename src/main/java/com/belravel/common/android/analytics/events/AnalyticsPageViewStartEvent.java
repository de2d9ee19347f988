/*
 * Starts a page view; WebActivity posts it from onResume with its key and the current epoch
 * milliseconds.
 */
package com.belravel.common.android.analytics.events;

public class AnalyticsPageViewStartEvent {
    public final String eventKey;
    public final long timestamp;

    public AnalyticsPageViewStartEvent(String eventKey, long timestamp) {
        this.eventKey = eventKey;
        this.timestamp = timestamp;
    }
}
