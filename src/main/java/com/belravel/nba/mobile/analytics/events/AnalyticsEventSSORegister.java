/*
 * Bus event for a registration by account type, forwarded to userRegistered.
 */
package com.belravel.nba.mobile.analytics.events;

public class AnalyticsEventSSORegister {
    public final SSOAccountType type;

    public AnalyticsEventSSORegister(SSOAccountType type) {
        this.type = type;
    }
}
