/*
 * Gson must write RecentTransferredContactListPostParams(42, 7) with exactly the keys MemberId
 * then SiteSkinId.
 */
package com.belrelia.sdk.core.api.user

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class RecentTransferredContactListPostParamsTest {
    @Test
    fun gsonWritesTheCapitalizedKeys() {
        assertEquals("{\"MemberId\":42,\"SiteSkinId\":7}", Gson().toJson(RecentTransferredContactListPostParams(42L, 7)))
    }
}
