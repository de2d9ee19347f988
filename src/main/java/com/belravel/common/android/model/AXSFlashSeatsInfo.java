package com.belravel.common.android.model;

/**
 * The Flash Seats member linked to the signed-in ticketing account.
 */
public class AXSFlashSeatsInfo {
    private final Long memberId;
    private final String firstName;

    public AXSFlashSeatsInfo(Long memberId, String firstName) {
        this.memberId = memberId;
        this.firstName = firstName;
    }

    public Long getMemberId() {
        return memberId;
    }

    public String getFirstName() {
        return firstName;
    }
}
