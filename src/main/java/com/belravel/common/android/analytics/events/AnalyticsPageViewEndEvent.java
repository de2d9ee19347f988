package com.belravel.common.android.analytics.events;

public class AnalyticsPageViewEndEvent {
    public final String eventKey;
    public final String major;
    public final long timsetamp;

    public AnalyticsPageViewEndEvent(String eventKey, String major, long timsetamp) {
        this.eventKey = eventKey;
        this.major = major;
        this.timsetamp = timsetamp;
    }
}
