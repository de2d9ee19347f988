/*
 * Ends a page view; WebActivity posts it from onPause with the same key that its onResume start
 * event used.
 */
package com.belravel.common.android.analytics.events;

public class AnalyticsPageViewEndEvent {
    public final String eventKey;
    public final String major;
    public final long timestamp;

    public AnalyticsPageViewEndEvent(String eventKey, String major, long timestamp) {
        this.eventKey = eventKey;
        this.major = major;
        this.timestamp = timestamp;
    }
}
