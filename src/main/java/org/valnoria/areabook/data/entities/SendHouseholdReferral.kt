/*
 * A syncable command carrying a household id, plus an optional target area, note and address.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose

class SendHouseholdReferral : BaseSyncEntity(), CustomCommandEntity {
    @Expose var householdId: String = ""

    @Expose var prosAreaId: Long? = null
    @Expose var referralNote: String? = null
    @Expose var referAddress: String? = null

}
