/*
 * Bus event naming a sponsor ad; YCApplication forwards it to sponsorAdPageView.
 */
package com.belravel.common.android.analytics.events;

public class AnalyticsSponsorAdPageViewEvent {
    public final String name;

    public AnalyticsSponsorAdPageViewEvent(String name) {
        this.name = name;
    }
}
