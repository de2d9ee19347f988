/*
 * One static field holds the token for the whole process: it is null until set and gone when the
 * process ends.
 */
package com.belravel.nba.mobile.accounts;

/**
 * Keeps the signed-in user's account tokens.
 */
public class BelravelAccountManager {
    private static String ticketingAccessToken;

    public static void setTicketingAccessToken(String accessToken) {
        ticketingAccessToken = accessToken;
    }

    public static String getTicketingAccessToken() {
        return ticketingAccessToken;
    }
}
