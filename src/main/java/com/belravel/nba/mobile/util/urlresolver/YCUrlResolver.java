package com.belravel.nba.mobile.util.urlresolver;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.integrations.IntegrationYCUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.integration.util.URLResolver;

import java.util.HashMap;

/**
 * Opens the app's yc:// links through the integration resolver registered for their feature.
 */
public class YCUrlResolver implements URLResolver {
    private static final YCUrlResolver INSTANCE = new YCUrlResolver();

    private final HashMap<String, IntegrationYCUrlResolver> integrationResolvers = new HashMap<>();

    public static YCUrlResolver get() {
        return INSTANCE;
    }

    public void addIntegrationResolver(IntegrationYCUrlResolver resolver) {
        for (String feature : resolver.getFeatures()) {
            // A later resolver that claims the same feature replaces the earlier one.
            integrationResolvers.put(feature, resolver);
        }
    }

    @Override
    public Intent intentForUrl(String url, Context context, LaunchType launchType) {
        YCUrl ycUrl = new YCUrl(url);
        IntegrationYCUrlResolver resolver = integrationResolvers.get(ycUrl.getFeature());
        Intent intent = resolver == null ? null : resolver.resolve(ycUrl, context);
        if (intent != null && launchType == LaunchType.LAUNCH) {
            context.startActivity(intent);
        }
        return intent;
    }

    /**
     * Starts the link's intent.
     *
     * @return false when no resolver handles the link's feature
     */
    public boolean resolveUrl(YCUrl ycUrl, Context context) {
        IntegrationYCUrlResolver resolver = integrationResolvers.get(ycUrl.getFeature());
        if (resolver == null) {
            return false;
        }
        context.startActivity(resolver.resolve(ycUrl, context));
        return true;
    }
}
