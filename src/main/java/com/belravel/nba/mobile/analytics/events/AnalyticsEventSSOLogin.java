/*
 * Bus event for a sign-in by account type, forwarded to userLogin.
 */
package com.belravel.nba.mobile.analytics.events;

public class AnalyticsEventSSOLogin {
    public final SSOAccountType type;

    public AnalyticsEventSSOLogin(SSOAccountType type) {
        this.type = type;
    }
}
