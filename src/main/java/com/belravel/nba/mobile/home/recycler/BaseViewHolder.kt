/*
 * Applies a card's optional colour style through three no-op hooks that subclasses override. It
 * also keeps an analytics minor string that only overrideAnalyticsTypeMinor can set. bind is the
 * one method each holder must implement.
 */
package com.belravel.nba.mobile.home.recycler

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.ShadowCardView

/**
 * A home card's holder: its root is a ShadowCardView.
 */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val context: Context = itemView.context
    /**
     * The cast throws ClassCastException if a layout's root isn't a ShadowCardView.
     */
    val cardView: ShadowCardView = itemView as ShadowCardView
    var analyticsTypeMinor: String? = null
        private set

    abstract fun bind(card: ShadowCard)

    /**
     * Hands each colour that the style gives to its hook.
     */
    fun updateStyling(style: ShadowCard.Style?) {
        // Color.parseColor throws IllegalArgumentException on a malformed value such as "#12345",
        // while "#FF0000" gives 0xFFFF0000. A missing colour skips its hook.
        style?.primaryTextColor?.let { updateCardPrimaryTextColor(Color.parseColor(it)) }
        style?.secondaryTextColor?.let { updateCardSecondaryTextColor(Color.parseColor(it)) }
        style?.primaryTintColor?.let { updateCardPrimaryTintColor(Color.parseColor(it)) }
    }

    open fun updateCardPrimaryTextColor(color: Int) {}

    open fun updateCardSecondaryTextColor(color: Int) {}

    open fun updateCardPrimaryTintColor(color: Int) {}

    fun overrideAnalyticsTypeMinor(typeMinor: String) {
        analyticsTypeMinor = typeMinor
    }
}
