package com.belravel.common.android.analytics.events;

public class AnalyticsVideoDoneEvent {
    public final long timestammp;

    public AnalyticsVideoDoneEvent(long timestammp) {
        this.timestammp = timestammp;
    }
}
