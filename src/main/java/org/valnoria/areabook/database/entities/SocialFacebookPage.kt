/*
 * A Facebook page entry tied to a mission and a queue.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

import java.io.Serializable
import java.util.UUID

class SocialFacebookPage : SyncEntity, Serializable {
    /**
     * Each new page gets a random UUID as its id, and the id is not exposed to Gson.
     */
    override var id: String = UUID.randomUUID().toString()

    @Expose var pageId: String = "" // "0" means default
    @Expose var pageDescription: String = ""

    @Expose var missionId: Long = 0
    @Expose var queueId: Long = 0

    /**
     * Left empty, so sync actions have no effect on these pages.
     */
    override fun setSyncAction(syncAction: SyncAction) {
    }

    val isDefaultToAllFacebookPages get() = pageId == "0"
}
