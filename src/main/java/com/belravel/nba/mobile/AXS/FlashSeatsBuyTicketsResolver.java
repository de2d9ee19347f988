/*
 * Builds the AXS launch intent for the "Find Tickets" feature straight from the URL, without
 * touching the SDK environment or the social login settings.
 */
package com.belravel.nba.mobile.AXS;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.integrations.IntegrationYCUrlResolver;
import com.belravel.common.android.util.YCUrl;

public class FlashSeatsBuyTicketsResolver extends IntegrationYCUrlResolver {

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        // The key passed here matches the one getFeatures returns.
        return AXSExperienceLaunchActivity.buildIntent(context, ycUrl, "AXS_FIND_TICKETS");
    }

    @Override
    public String[] getFeatures() {
        return new String[]{"AXS_FIND_TICKETS"};
    }
}
