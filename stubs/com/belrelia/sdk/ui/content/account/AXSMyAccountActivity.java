// Stand-in for the ticketing SDK's account screen (the SDK is not served by any registry).
package com.belrelia.sdk.ui.content.account;

import com.belrelia.sdk.ui.StandInScreen;

public class AXSMyAccountActivity extends StandInScreen {
}
