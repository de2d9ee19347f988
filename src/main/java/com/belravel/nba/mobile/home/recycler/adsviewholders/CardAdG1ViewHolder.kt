/*
 * With an ad, bind shows the ad's title and sets a listener built from the ad and this holder.
 */
package com.belravel.nba.mobile.home.recycler.adsviewholders

import android.view.View
import android.widget.TextView
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobileapp.R

/**
 * The G1 ad card: the ad's title, opened on a tap.
 */
class CardAdG1ViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val adTitle: TextView = itemView.findViewById(R.id.card_ad_title)

    override fun bind(card: ShadowCard) {
        // Without an ad it returns early, so a recycled view keeps the previous card's title and
        // listener.
        val ad = card.ad ?: return
        adTitle.text = ad.title
        itemView.setOnClickListener(AdClickListener(ad, this))
    }
}
