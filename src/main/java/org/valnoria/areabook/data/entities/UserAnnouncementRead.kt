/*
 * Synced record that a user read an announcement, keyed by release note id.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserAnnouncementRead : BaseSyncEntity() {

    @Expose
    @SerializedName("releaseNoteId")
    var announcementId: Long? = null

    @Expose
    var cmisId: Long? = null
}
