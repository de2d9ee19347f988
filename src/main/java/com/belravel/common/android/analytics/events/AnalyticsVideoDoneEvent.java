/*
 * Bus event marking when a video ended; YCApplication forwards it to videoViewEnded.
 */
package com.belravel.common.android.analytics.events;

public class AnalyticsVideoDoneEvent {
    public final long timestamp;

    public AnalyticsVideoDoneEvent(long timestamp) {
        this.timestamp = timestamp;
    }
}
