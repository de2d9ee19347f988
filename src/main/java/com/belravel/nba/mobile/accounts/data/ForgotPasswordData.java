package com.belravel.nba.mobile.accounts.data;

/**
 * What the user entered during password recovery.
 */
public class ForgotPasswordData {
    private String userPinEntry;

    public void setUserPinEntry(String userPinEntry) {
        this.userPinEntry = userPinEntry;
    }

    public String getUserPinEntry() {
        return userPinEntry;
    }
}
