// Stand-in for the ticketing SDK's linked Flash Seats user (the SDK is not served by any registry).
package com.belrelia.sdk.core.models.flashseats;

public class User {
    private final String regionId;
    private final Long memberId;
    private final String firstName;

    public User(String regionId, Long memberId, String firstName) {
        this.regionId = regionId;
        this.memberId = memberId;
        this.firstName = firstName;
    }

    public String getRegionId() {
        return regionId;
    }

    public Long getMemberId() {
        return memberId;
    }

    public String getFirstName() {
        return firstName;
    }
}
