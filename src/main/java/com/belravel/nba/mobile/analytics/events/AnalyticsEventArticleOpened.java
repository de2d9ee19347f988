package com.belravel.nba.mobile.analytics.events;

public class AnalyticsEventArticleOpened {
    public final Article data;
    public final String analyticsKey;
    public final long timestamp;
    /**
     * The key of the page view that shows the article, when it was opened without a key of its own.
     */
    public String secondaryAnalyticsKey;

    public AnalyticsEventArticleOpened(Article data, String analyticsKey, long timestamp) {
        this.data = data;
        this.analyticsKey = analyticsKey;
        this.timestamp = timestamp;
    }

    public boolean matchAnalyticsKey(String key) {
        return key != null && (key.equals(analyticsKey) || key.equals(secondaryAnalyticsKey));
    }

    public static class Article {
        private final String headline;

        public Article(String headline) {
            this.headline = headline;
        }

        public String getHeadline() {
            return headline;
        }
    }
}
