/*
 * Turns an AXS account link into an intent for the AXS launcher activity. On each resolve it
 * points the AXS SDK at the production environment and may narrow the social login options from
 * the link's socialLogin parameter. It then builds the launcher intent with the AXS_ACCOUNT type.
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

public class AXSAccountResolver extends IntegrationYCUrlResolver {
    public AXSAccountResolver() {
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        Settings.getInstance().setApiEnvironment(AXSEnvironment.PRODUCTION);


        // TextUtils.isEmpty covers both a missing parameter (null) and an empty value. Matching
        // ignores case, so "facebook" selects Facebook. Each match replaces the whole option set
        // rather than adding to it, and a value that matches no branch keeps the options set
        // earlier.
        if (!TextUtils.isEmpty(ycUrl.getQueryParameter("socialLogin"))) {
            if (ycUrl.getQueryParameter("socialLogin").equalsIgnoreCase("Facebook"))
                Settings.getInstance().setSocialLoginOptions(new HashSet<>(Arrays.asList(AXSSocialLoginOption.FACEBOOK)));
            if (ycUrl.getQueryParameter("socialLogin").equalsIgnoreCase("Blizzard"))
                Settings.getInstance().setSocialLoginOptions(new HashSet<>(Arrays.asList(AXSSocialLoginOption.BLIZZARD)));
            if (ycUrl.getQueryParameter("socialLogin").equalsIgnoreCase("All"))
                Settings.getInstance().setSocialLoginOptions(new HashSet<>(Arrays.asList(AXSSocialLoginOption.FACEBOOK, AXSSocialLoginOption.BLIZZARD)));
            if (ycUrl.getQueryParameter("socialLogin").equalsIgnoreCase("None")) {
                // social login options are left unchanged
            }
        }
        return AXSExperienceLaunchActivity.buildIntent(context, ycUrl, "AXS_ACCOUNT");
    }

    @Override
    public String[] getFeatures() {
        return new String[]{"AXS_ACCOUNT"};
    }
}
