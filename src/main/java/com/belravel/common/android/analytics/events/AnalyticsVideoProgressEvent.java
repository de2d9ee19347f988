/*
 * Bus event for how far video id has played, as progress out of duration, forwarded to
 * videoViewProgress.
 */
package com.belravel.common.android.analytics.events;

public class AnalyticsVideoProgressEvent {
    public final String id;
    public final long progress;
    public final long duration;

    public AnalyticsVideoProgressEvent(String id, long progress, long duration) {
        this.id = id;
        this.progress = progress;
        this.duration = duration;
    }
}
