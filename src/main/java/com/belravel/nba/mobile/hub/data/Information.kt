package com.belravel.nba.mobile.hub.data

/**
 * The member's hub information (read with Gson): here, the contact of their account rep.
 */
data class Information(val member: Member) {
    data class Member(val contact: Contact)

    data class Contact(
        val headshotUrl: String?,
        val name: String?,
        val title: String?,
        val phone: String?,
        val email: String?,
    )
}
