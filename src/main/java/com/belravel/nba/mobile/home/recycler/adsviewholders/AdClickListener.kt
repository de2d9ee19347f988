/*
 * Handles a tap on an inline ad card. It first logs an inline click event with the home analytics
 * major and the ad id. Then, if the ad has a clickthrough URL, it builds an intent and starts it
 * from the holder's context. Web links open in the in-app web screen, and any other URL is turned
 * into an intent by the app's URL resolver.
 */
package com.belravel.nba.mobile.home.recycler.adsviewholders

import android.content.Intent
import android.view.View
import com.belravel.common.android.ads.AdsData
import com.belravel.common.android.analytics.AnalyticsManager
import com.belravel.common.integration.util.URLResolver
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.nba.mobileapp.R

internal class AdClickListener(
    private val ad: AdsData.Ad,
    private val holder: CardAdG1ViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Analytics: Ad
        AnalyticsManager.registerInlineClickEvent(
            holder.context.resources.getString(R.string.analytics_res_major_home),
            null,
            ad.id,
            holder.context.resources.getString(R.string.app_id)
        )
        // An empty URL still records the click above but opens nothing.
        if (ad.clickthrough_url.isNotEmpty()) {
            // Both http and https URLs start with "http", so they open in WebActivity with the ad
            // title and AD_WEB analytics keyed by the ad id; any other scheme falls to the
            // resolver.
            val intent = if (ad.clickthrough_url.startsWith("http")) {
                Intent(holder.context, WebActivity::class.java).apply {
                    putExtra(WebActivity.EXTRA_URL, ad.clickthrough_url)
                    putExtra(WebActivity.EXTRA_TITLE, ad.title)
                    putExtra(WebActivity.EXTRA_ANALYTICS_MAJOR, "AD_WEB")
                    putExtra(WebActivity.EXTRA_ANALYTICS_MINOR, ad.id)
                }
            } else {
                YCUrlResolver.get().intentForUrl(ad.clickthrough_url, holder.context, URLResolver.LaunchType.DO_NOT_LAUNCH)
            }
            // Whichever branch built the intent, it is launched here from the holder's context.
            holder.context.startActivity(intent)
        }
    }
}
