/*
 * Synced teaching item: its name, type, lesson, order and link, plus flags for the commitment
 * stage it belongs to, mapped to JSON through Gson.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import org.valnoria.areabook.data.converters.FollowupTypeJsonConverter
import org.valnoria.areabook.data.converters.IntToBooleanJsonConverter
import org.valnoria.areabook.data.converters.TeachingItemTypeJsonConverter
import org.valnoria.areabook.data.dto.commitments.FollowupType
import org.valnoria.areabook.data.dto.event.TeachingItemType

class TeachingItem : BaseSyncEntity() {
    @Expose
    var name: String? = null

    @Expose
    @JsonAdapter(TeachingItemTypeJsonConverter::class)
    var type: TeachingItemType = TeachingItemType.COMMITMENT

    @Expose
    var lesson: Int? = null

    @Expose
    @SerializedName("sort")
    var order: Int? = null

    @Expose
    @JsonAdapter(IntToBooleanJsonConverter::class)
    @SerializedName("core")
    var isCore: Boolean? = null

    @Expose
    var url: String? = null

    @Expose
    @SerializedName("inviteCommitment")
    var isInviteCommitment: Boolean = false

    @Expose
    @SerializedName("preBaptismCommitment")
    var isPreBaptismCommitment: Boolean = false

    @Expose
    @SerializedName("requiredForBaptismCommitment")
    var isRequiredForBaptismCommitment: Boolean = false

    @Expose
    @SerializedName("postBaptismCommitment")
    var isPostBaptismCommitment: Boolean = false

    @Expose
    @SerializedName("followUpTypeId")
    @JsonAdapter(FollowupTypeJsonConverter::class)
    var followupType: FollowupType? = null
}
