/*
 * Sets the AXS SDK's shared settings from the incoming URL, then builds the intent that opens the
 * AXS experience on its "My Events" feature. resolve first forces the production API environment,
 * then reads the socialLogin query parameter to pick which social login options the SDK offers,
 * and only then builds the launch intent. The settings changes are made on the Settings singleton,
 * so they persist for later AXS screens. getFeatures reports the same feature key that resolve
 * passes to the launch activity.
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

public class AXSMyEventsResolver extends IntegrationYCUrlResolver {

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        // Runs on every resolve, so the shared SDK settings point at production before any AXS
        // screen opens.
        Settings.getInstance().setApiEnvironment(AXSEnvironment.PRODUCTION);
        // A missing or empty parameter skips every branch and leaves the existing social login
        // options as they are.
        if (!TextUtils.isEmpty(ycUrl.getQueryParameter("socialLogin"))) {
            // Matching ignores case, so "facebook" and "FACEBOOK" both select Facebook only; any
            // value other than the four handled here changes nothing.
            if (ycUrl.getQueryParameter("socialLogin").equalsIgnoreCase("Facebook")) {
                Settings.getInstance().setSocialLoginOptions(new HashSet<AXSSocialLoginOption>(Arrays.asList(AXSSocialLoginOption.FACEBOOK)));
            }
            if (ycUrl.getQueryParameter("socialLogin").equalsIgnoreCase("Blizzard")) {
                Settings.getInstance().setSocialLoginOptions(new HashSet<AXSSocialLoginOption>(Arrays.asList(AXSSocialLoginOption.BLIZZARD)));
            }
            if (ycUrl.getQueryParameter("socialLogin").equalsIgnoreCase("All")) {
                // "All" replaces the option set with both providers, giving a set of two entries.
                Settings.getInstance().setSocialLoginOptions(new HashSet<AXSSocialLoginOption>(Arrays.asList(AXSSocialLoginOption.FACEBOOK, AXSSocialLoginOption.BLIZZARD)));
            }
            if (ycUrl.getQueryParameter("socialLogin").equalsIgnoreCase("None")) {
                // "None" leaves the current social login options unchanged
            }
        }

        // The feature key tells the launch activity which AXS screen to open; the URL is passed
        // along unchanged.
        return AXSExperienceLaunchActivity.buildIntent(context, ycUrl, "AXS_MY_EVENTS");
    }

    @Override
    public String[] getFeatures() {
        // Must match the key passed to buildIntent in resolve.
        return new String[]{"AXS_MY_EVENTS"};
    }
}
