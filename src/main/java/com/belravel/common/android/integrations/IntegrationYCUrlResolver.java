package com.belravel.common.android.integrations;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.YCUrl;

/**
 * Turns the app links of an integration's features into the intents that open them.
 */
public abstract class IntegrationYCUrlResolver {
    public abstract Intent resolve(YCUrl ycUrl, Context context);

    /**
     * @return the features (the host part of yc:// links) that this resolver handles
     */
    public abstract String[] getFeatures();
}
