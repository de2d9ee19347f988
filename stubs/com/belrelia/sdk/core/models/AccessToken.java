// Stand-in for the ticketing SDK's access token (the SDK is not served by any registry).
package com.belrelia.sdk.core.models;

public class AccessToken {
    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
