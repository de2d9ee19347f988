package com.belravel.nba.mobile.analytics.events;

/**
 * The kind of account a user signs in or registers with.
 */
public enum SSOAccountType {
    EMAIL,
    FACEBOOK,
    GOOGLE
}
