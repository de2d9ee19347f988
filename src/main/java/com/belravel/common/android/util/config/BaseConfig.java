package com.belravel.common.android.util.config;

public class BaseConfig {
    /**
     * Whether the user is inside the team's broadcast market.
     */
    public enum MarketMode {
        UNKNOWN,
        IN_MARKET,
        OUT_OF_MARKET
    }
}
