/*
 * Bus event for a home tab view starting, forwarded to startHomeTabView; Tab carries only its
 * title, and timestamp marks the start.
 */
package com.belravel.nba.mobile.analytics.events;

public class HomePageTabPageViewStartedEvent {
    public final Tab tab;
    public final long timestamp;

    public HomePageTabPageViewStartedEvent(Tab tab, long timestamp) {
        this.tab = tab;
        this.timestamp = timestamp;
    }

    public static class Tab {
        public final String title;

        public Tab(String title) {
            this.title = title;
        }
    }
}
