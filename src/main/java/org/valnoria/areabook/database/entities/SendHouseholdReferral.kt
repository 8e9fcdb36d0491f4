/*
 * Carries one household referral for syncing: a required household id plus an optional note,
 * previous country, pros area, reason and address.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

class SendHouseholdReferral : BaseSyncEntity(), CustomCommandEntity {
    @Expose
    var householdId: String = ""
    @Expose var referralNote: String? = null
    @Expose var previousCountryId: Long? = null
    @Expose var prosAreaId: Long? = null
    @Expose var reasonId: Long? = null
    @Expose var referAddress: String? = null
}
