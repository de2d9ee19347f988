package com.belravel.nba.mobile.hub.data

/**
 * Keeps the member's hub information for the screens that show it.
 */
object MemberInfoSingleton {
    private var information: Information? = null

    fun setInformation(information: Information) {
        this.information = information
    }
}
