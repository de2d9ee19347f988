// Stand-in for the ticketing SDK's upcoming-event screen (the SDK is not served by any registry).
package com.belrelia.sdk.ui.content.tickets.upcoming;

import com.belrelia.sdk.ui.StandInScreen;

public class AXSUpcomingEventActivity extends StandInScreen {
}
