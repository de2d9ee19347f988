/*
 * Bus event carrying the updated profile, forwarded by YCApplication to userProfileUpdated.
 */
package com.belravel.nba.mobile.analytics.events;

import com.belravel.nba.mobile.accounts.data.ProfileData;

public class AnalyticsProfileUpdatedEvent {
    public final ProfileData profile;

    public AnalyticsProfileUpdatedEvent(ProfileData profile) {
        this.profile = profile;
    }
}
