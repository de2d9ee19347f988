// Stand-in for the ticketing SDK's sign-in screen (the SDK is not served by any registry).
package com.belrelia.sdk.ui.content.auth;

import com.belrelia.sdk.ui.StandInScreen;

public class AXSSignInActivity extends StandInScreen {
}
