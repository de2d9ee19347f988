/*
 * Immutable bus event for an in-page click; AnalyticsManager.registerInlineClickEvent builds it
 * from its four arguments, in the same order.
 */
package com.belravel.common.android.analytics.events;

public class AnalyticsInlineClickEvent {
    public final String major;
    public final String minor;
    public final String id;
    public final String appId;

    public AnalyticsInlineClickEvent(String major, String minor, String id, String appId) {
        this.major = major;
        this.minor = minor;
        this.id = id;
        this.appId = appId;
    }
}
