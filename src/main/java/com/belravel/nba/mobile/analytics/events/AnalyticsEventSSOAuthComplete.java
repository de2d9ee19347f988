/*
 * Bus event ending a sign-in or registration, forwarded to authComplete with whether it succeeded
 * and whether it created an account.
 */
package com.belravel.nba.mobile.analytics.events;

public class AnalyticsEventSSOAuthComplete {
    public final boolean success;
    public final boolean accountCreated;

    public AnalyticsEventSSOAuthComplete(boolean success, boolean accountCreated) {
        this.success = success;
        this.accountCreated = accountCreated;
    }
}
