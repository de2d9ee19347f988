/*
 * Adjusts the shared AXS SDK settings from the URL and then builds the intent that opens the AXS
 * experience on its "Flash Seats" feature. The production API environment is always set on the
 * Settings singleton, and the socialLogin query parameter, matched without regard to case,
 * replaces the social login options for "Facebook", "Blizzard" or "All". getFeatures returns the
 * feature key used for the intent.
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

public class FlashSeatsUrlResolver extends IntegrationYCUrlResolver {

	@Override
	public Intent resolve(YCUrl ycUrl, Context context) {
        // Set on every call, before any other setting, so later AXS screens use production.
        Settings.getInstance().setApiEnvironment(AXSEnvironment.PRODUCTION);
        // Nothing here changes when the parameter is missing or empty, or when it holds an
        // unrecognised value.
        if (!TextUtils.isEmpty(ycUrl.getQueryParameter("socialLogin"))) {
            if (ycUrl.getQueryParameter("socialLogin").equalsIgnoreCase("Facebook")) {
                Settings.getInstance().setSocialLoginOptions(new HashSet<AXSSocialLoginOption>(Arrays.asList(AXSSocialLoginOption.FACEBOOK)));
            }
            if (ycUrl.getQueryParameter("socialLogin").equalsIgnoreCase("Blizzard")) {
                Settings.getInstance().setSocialLoginOptions(new HashSet<AXSSocialLoginOption>(Arrays.asList(AXSSocialLoginOption.BLIZZARD)));
            }
            if (ycUrl.getQueryParameter("socialLogin").equalsIgnoreCase("All")) {
                // "All" sets both providers in one set.
                Settings.getInstance().setSocialLoginOptions(new HashSet<AXSSocialLoginOption>(Arrays.asList(AXSSocialLoginOption.FACEBOOK, AXSSocialLoginOption.BLIZZARD)));
            }
            if (ycUrl.getQueryParameter("socialLogin").equalsIgnoreCase("None")) {
                // "None" leaves the current social login options unchanged
            }
        }

        // The launch activity gets the untouched URL plus the feature key.
        return AXSExperienceLaunchActivity.buildIntent(context, ycUrl, "AXS_FLASH_SEATS");
    }

	@Override
	public String[] getFeatures() {
		// Same key as in resolve.
		return new String[]{"AXS_FLASH_SEATS"};
	}
}
