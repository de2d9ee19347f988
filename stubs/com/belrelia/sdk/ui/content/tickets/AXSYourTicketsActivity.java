// Stand-in for the ticketing SDK's tickets screen (the SDK is not served by any registry).
package com.belrelia.sdk.ui.content.tickets;

import com.belrelia.sdk.ui.StandInScreen;

public class AXSYourTicketsActivity extends StandInScreen {
}
