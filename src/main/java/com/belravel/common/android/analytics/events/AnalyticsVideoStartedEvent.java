/*
 * Bus event for a video starting, forwarded to videoViewStarted; the nested Video carries the
 * title and taxonomy tags.
 */
package com.belravel.common.android.analytics.events;

import java.util.ArrayList;

public class AnalyticsVideoStartedEvent {
    public final Video video;
    public final long timestamp;

    public AnalyticsVideoStartedEvent(Video video, long timestamp) {
        this.video = video;
        this.timestamp = timestamp;
    }

    public static class Video {
        public final String title;
        public final ArrayList<String> taxonomyTags;

        public Video(String title, ArrayList<String> taxonomyTags) {
            this.title = title;
            // The tag list is stored as passed, not copied, so later changes the caller makes show
            // here.
            this.taxonomyTags = taxonomyTags;
        }
    }
}
