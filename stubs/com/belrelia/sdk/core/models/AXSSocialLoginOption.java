// Stand-in for the ticketing SDK's social login options (the SDK is not served by any registry).
package com.belrelia.sdk.core.models;

public enum AXSSocialLoginOption {
    FACEBOOK,
    BLIZZARD
}
