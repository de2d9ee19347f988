package com.belravel.nba.mobile.home.cards

import com.belravel.nba.mobile.hub.data.Information

object Card {
    /**
     * @return the card's loaded account rep, or null while it is not loaded
     */
    fun getAccountRepItem(card: ShadowCard): Information? = card.accountRep
}
