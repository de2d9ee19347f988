package com.belravel.common.integration.util;

import android.content.Context;
import android.content.Intent;

public interface URLResolver {
    enum LaunchType {
        LAUNCH,
        DO_NOT_LAUNCH
    }

    /**
     * @return the intent that opens the url, started first when launchType is LAUNCH
     */
    Intent intentForUrl(String url, Context context, LaunchType launchType);
}
