// Stand-in for the ticketing SDK's find-tickets screen (the SDK is not served by any registry).
package com.belrelia.sdk.ui.activities.flashseats.marketplace.findticketswizard;

import com.belrelia.sdk.ui.StandInScreen;

public class FindTicketsActivity extends StandInScreen {
}
