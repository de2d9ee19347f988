/*
 * Holds a nullable member id and a site skin id, which Gson writes under the capitalized keys in
 * their annotations.
 */
package com.belrelia.sdk.core.api.user

import com.google.gson.annotations.SerializedName

data class RecentTransferredContactListPostParams (
    @SerializedName("MemberId")
    val memberId: Long?,
    @SerializedName("SiteSkinId")
    val siteSkinId: Int,
)
