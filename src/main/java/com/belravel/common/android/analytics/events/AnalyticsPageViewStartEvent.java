package com.belravel.common.android.analytics.events;

public class AnalyticsPageViewStartEvent {
    public final String eventKey;
    public final long timsetamp;

    public AnalyticsPageViewStartEvent(String eventKey, long timsetamp) {
        this.eventKey = eventKey;
        this.timsetamp = timsetamp;
    }
}
