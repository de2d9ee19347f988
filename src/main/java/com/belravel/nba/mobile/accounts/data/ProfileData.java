/*
 * Immutable: all five values are set once in the constructor and only read after that.
 * AnalyticsProfileUpdatedEvent carries an instance over the bus.
 */
package com.belravel.nba.mobile.accounts.data;

/**
 * The signed-in user's profile.
 */
public class ProfileData {
    private final String yinzId;
    private final String email;
    private final String first;
    private final String last;
    /**
     * Stored as given, not built from first and last, so it can differ from them.
     */
    private final String name;

    public ProfileData(String yinzId, String email, String first, String last, String name) {
        this.yinzId = yinzId;
        this.email = email;
        this.first = first;
        this.last = last;
        this.name = name;
    }

    public String getYinzId() {
        return yinzId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirst() {
        return first;
    }

    public String getLast() {
        return last;
    }

    public String getName() {
        return name;
    }
}
