package com.belravel.nba.mobile.home.cards

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The root view of every home card.
 */
class ShadowCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val redesignAnalyticsReporter = RedesignAnalyticsReporter()

    class RedesignAnalyticsReporter {
        /**
         * Joins the non-empty parts with "_", e.g. "H12_rep_0".
         */
        fun buildAnalyticsTypeMinor(contentType: String?, analyticsId: String?, carouselPosition: Int, suffix: String?): String =
            listOf(contentType, analyticsId, carouselPosition.toString(), suffix).filterNot { it.isNullOrEmpty() }.joinToString("_")
    }
}
