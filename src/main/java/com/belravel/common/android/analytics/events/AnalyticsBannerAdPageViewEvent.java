/*
 * Bus event naming a banner ad; YCApplication forwards it to bannerAdPageView.
 */
package com.belravel.common.android.analytics.events;

public class AnalyticsBannerAdPageViewEvent {
    public final String name;

    public AnalyticsBannerAdPageViewEvent(String name) {
        this.name = name;
    }
}
