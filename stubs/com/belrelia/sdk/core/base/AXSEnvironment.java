// Stand-in for the ticketing SDK's API environments (the SDK is not served by any registry).
package com.belrelia.sdk.core.base;

public enum AXSEnvironment {
    PRODUCTION
}
