/*
 * Stores counts of social responses and chats, split by status and by claim, plus missed,
 * record-linked and unclaimed totals, keyed by a random UUID string. Its setSyncAction does
 * nothing, so any sync action handed to it is dropped.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import java.util.UUID

class SocialUserIndicatorValue : SyncEntity {
    override var id: String = UUID.randomUUID().toString()

    @Expose
    var cmisId: Long = 0

    var zoneId: Long? = null

    var districtId: Long? = null

    var areaId: Long? = null

    @Expose
    var missionId: Long? = null

    @Expose
    var queueId: Long? = null

    @Expose
    var responsesWithStatus: Int = 0

    @Expose
    var responsesWithoutStatus: Int = 0

    @Expose
    var responsesClaimed: Int = 0

    @Expose
    var responsesUnclaimed: Int = 0

    @Expose
    var chatsWithStatus: Int = 0

    @Expose
    var chatsWithoutStatus: Int = 0

    @Expose
    var chatsClaimed: Int = 0

    @Expose
    var chatsUnclaimed: Int = 0

    @Expose
    var missed: Int = 0

    @Expose
    var missedResponses: Int = 0

    @Expose
    var missedChats: Int = 0

    @Expose
    var recordLinked: Int = 0

    @Expose
    var unclaimed: Int = 0

    override fun setSyncAction(syncAction: SyncAction) {
        // Indicator values don't keep a sync action
    }
}
