/*
 * Bus event carrying the current market mode, possibly UNKNOWN; YCApplication forwards it to the
 * handler's inMarketUpdate.
 */
package com.belravel.common.android.analytics.events;

import com.belravel.common.android.util.config.BaseConfig;

public class AnalyticsInMarketStatus {
    public final BaseConfig.MarketMode marketMode;

    public AnalyticsInMarketStatus(BaseConfig.MarketMode marketMode) {
        this.marketMode = marketMode;
    }
}
