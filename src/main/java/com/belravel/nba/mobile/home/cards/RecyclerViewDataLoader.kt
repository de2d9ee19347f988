package com.belravel.nba.mobile.home.cards

/**
 * Loads the data of a card that the feed only points to, then refreshes its position.
 */
interface RecyclerViewDataLoader {
    fun loadDataFor(card: ShadowCard, position: Int)
}
