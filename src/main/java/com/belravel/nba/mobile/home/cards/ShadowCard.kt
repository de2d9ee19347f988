package com.belravel.nba.mobile.home.cards

import com.belravel.common.android.ads.AdsData
import com.belravel.nba.mobile.hub.data.Information

/**
 * A home screen card as the feed gives it (read with Gson). The account rep is loaded later from dataUrl.
 */
class ShadowCard(
    val contentType: String? = null,
    val analyticsId: String? = null,
    val carouselPosition: Int = 0,
    val style: Style? = null,
    val ad: AdsData.Ad? = null,
    val dataUrl: String? = null,
    var accountRep: Information? = null,
) {
    /**
     * The card's colours, as #RRGGBB.
     */
    class Style(
        val primaryTextColor: String? = null,
        val secondaryTextColor: String? = null,
        val primaryTintColor: String? = null,
    )
}
