package com.belravel.nba.mobile.rewards;

import java.io.Serializable;

/**
 * Texts of the loyalty and account screens, as the app's config gives them.
 */
public class LoyaltyConfigData implements Serializable {
    public String description;
}
