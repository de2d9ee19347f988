package com.belravel.common.android.util;

import android.net.Uri;

/**
 * An app link of the form yc://FEATURE?name=value&amp;...
 */
public class YCUrl {
    private final Uri uri;

    public YCUrl(String url) {
        uri = Uri.parse(url);
    }

    /**
     * @return the parameter's decoded value, or null when the link has no such parameter
     */
    public String getQueryParameter(String name) {
        return uri.getQueryParameter(name);
    }

    /**
     * @return the link's feature as written, e.g. AXS_ACCOUNT
     */
    public String getFeature() {
        return uri.getHost();
    }
}
