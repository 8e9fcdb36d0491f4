/*
 * Referral entry naming a person, area and status code. Each instance starts with a fresh random
 * UUID id that carries no @Expose.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose

import java.util.UUID

open class InsightsUncontactedReferral : SyncEntity {

    override var id: String = UUID.randomUUID().toString()

    @Expose
    var personId: String = ""

    @Expose
    var firstName: String? = null

    @Expose
    var lastName: String? = null

    @Expose
    var prosAreaId: Long = 0

    @Expose
    var status: Int = 0

    /**
     * Accepts and discards any sync action.
     */
    override fun setSyncAction(syncAction: SyncAction) {
    }
}
