/*
 * Each card's view type is its layout resource id, so onCreateViewHolder inflates that layout
 * directly and chooses the holder class from it. H12 holders also get the loader so they can
 * request their card's data. setCards swaps the whole list and redraws everything.
 */
package com.belravel.nba.mobile.home.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.adsviewholders.CardAdG1ViewHolder
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.CardAccountRepH12ViewHolder
import com.belravel.nba.mobileapp.R

/**
 * The home cards that this app shows, G1 (ad) and H12 (account rep), each from its layout.
 */
class HomeCardsAdapter(private val loader: RecyclerViewDataLoader) : RecyclerView.Adapter<BaseViewHolder>() {
    private var cards: List<ShadowCard> = emptyList()

    fun setCards(feed: List<ShadowCard>) {
        // Dropping other types keeps getValue in getItemViewType from throwing; a card with a null
        // contentType is dropped too, and the feed's order is kept.
        cards = feed.filter { it.contentType in LAYOUTS }
        notifyDataSetChanged()
    }

    override fun getItemCount() = cards.size

    override fun getItemViewType(position: Int) = LAYOUTS.getValue(cards[position].contentType)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return if (viewType == R.layout.card_ad_g1) CardAdG1ViewHolder(view) else CardAccountRepH12ViewHolder(view, loader)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(cards[position])

    companion object {
        private val LAYOUTS = mapOf<String?, Int>("G1" to R.layout.card_ad_g1, "H12" to R.layout.card_account_rep_h12)
    }
}
