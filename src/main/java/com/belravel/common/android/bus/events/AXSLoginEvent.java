package com.belravel.common.android.bus.events;

import com.belravel.common.android.model.AXSFlashSeatsInfo;

/**
 *
 * @param accessToken  Access token of the signed-in AXS user
 * @param axsExperience Type of AXS experiences to launch (FLASH_SEAT, MY_EVENTS)  after successful login.
 * @param firstName To identify which user is signing in.
 * @param flashSeatsInfo To store flash seats information obtained by AXS SDK of currently login in AXS account
 */
public class AXSLoginEvent {
    /**
     * Fields are set only in the constructor and have no setters, so a posted event never changes.
     * flashSeatsInfo is null when the account has no linked region 1 Flash Seats user.
     */
    private String token;
    private String experience;
    private String firstName;
    private AXSFlashSeatsInfo flashSeatsInfo;

    public AXSLoginEvent(String accessToken, String axsExperience, String firstName, AXSFlashSeatsInfo flashSeatsInfo) {
        this.token = accessToken;
        this.experience = axsExperience;
        this.firstName = firstName;
        this.flashSeatsInfo = flashSeatsInfo;
    }

    public String getToken() {
        return token;
    }

    public String getExperience() {
        return experience;
    }

    public String getFirstName() {
        return firstName;
    }

    public AXSFlashSeatsInfo getFlashSeatsInfo() {
        return flashSeatsInfo;
    }
}
