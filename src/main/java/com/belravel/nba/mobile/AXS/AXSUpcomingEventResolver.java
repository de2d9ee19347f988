/*
 * Builds the intent that opens the AXS experience on its "Upcoming Event" feature, after adjusting
 * the shared AXS SDK settings from the URL. resolve forces the production API environment on the
 * Settings singleton, maps the socialLogin query parameter to the set of social login options, and
 * then asks the launch activity for an intent. getFeatures returns the same feature key used in
 * that intent.
 */
package com.belravel.nba.mobile.AXS;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.core.base.AXSEnvironment;
import com.belrelia.sdk.core.models.AXSSocialLoginOption;
import com.belravel.common.android.integrations.IntegrationYCUrlResolver;
import com.belravel.common.android.util.YCUrl;

import java.util.Arrays;
import java.util.HashSet;

public class AXSUpcomingEventResolver extends IntegrationYCUrlResolver {

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        // Applied before the intent is built, so the AXS screens it opens run against production.
        Settings.getInstance().setApiEnvironment(AXSEnvironment.PRODUCTION);
        // An absent or empty socialLogin keeps whatever options the singleton already holds.
        if (!TextUtils.isEmpty(ycUrl.getQueryParameter("socialLogin"))) {
            // Case-insensitive match: "Facebook" leaves exactly one option; each later branch
            // would overwrite an earlier one, but only one can match a given value.
            if (ycUrl.getQueryParameter("socialLogin").equalsIgnoreCase("Facebook")) {
                Settings.getInstance().setSocialLoginOptions(new HashSet<AXSSocialLoginOption>(Arrays.asList(AXSSocialLoginOption.FACEBOOK)));
            }
            if (ycUrl.getQueryParameter("socialLogin").equalsIgnoreCase("Blizzard")) {
                Settings.getInstance().setSocialLoginOptions(new HashSet<AXSSocialLoginOption>(Arrays.asList(AXSSocialLoginOption.BLIZZARD)));
            }
            if (ycUrl.getQueryParameter("socialLogin").equalsIgnoreCase("All")) {
                // "All" yields both Facebook and Blizzard.
                Settings.getInstance().setSocialLoginOptions(new HashSet<AXSSocialLoginOption>(Arrays.asList(AXSSocialLoginOption.FACEBOOK, AXSSocialLoginOption.BLIZZARD)));
            }
            if (ycUrl.getQueryParameter("socialLogin").equalsIgnoreCase("None")) {
                // "None" leaves the current social login options unchanged
            }
        }
        // The URL is forwarded so the launch activity can read its own parameters.
        return AXSExperienceLaunchActivity.buildIntent(context, ycUrl, "AXS_UPCOMING_EVENT");
    }

    @Override
    public String[] getFeatures() {
        // Kept in step with the key passed in resolve.
        return new String[]{"AXS_UPCOMING_EVENT"};
    }
}
