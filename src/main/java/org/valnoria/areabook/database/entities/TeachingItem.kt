/*
 * Describes one teaching item as read from and written to JSON through Gson. It maps wire names
 * such as sort and deprecated onto Kotlin properties, with converters for the flag, follow-up and
 * type fields. It also lists the ids of items treated as pre-baptism only.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import org.valnoria.areabook.core.data.converters.FollowupTypeJsonConverter
import org.valnoria.areabook.core.data.converters.IntToBooleanJsonConverter
import org.valnoria.areabook.core.data.converters.TeachingItemTypeJsonConverter
import org.valnoria.areabook.core.data.dto.commitments.FollowupType
import org.valnoria.areabook.core.data.dto.event.TeachingItemType

class TeachingItem : BaseSyncEntity() {
    @Expose @SerializedName("sort") var order: Int? = null
    @Expose var name: String? = null
    @Expose var url: String? = null
    /**
     * The wire value goes through IntToBooleanJsonConverter. When the key is absent, the
     * initializer value false stays.
     */
    @Expose
    @SerializedName("deprecated")
    @JsonAdapter(IntToBooleanJsonConverter::class)
    var isDeprecated = false
    @Expose
    @SerializedName("preBaptismCommitment")
    var isPreBaptismCommitment = false
    @Expose
    @SerializedName("inviteCommitment")
    var isInviteCommitment = false
    @Expose
    @SerializedName("requiredForBaptismCommitment")
    var isRequiredForBaptismCommitment = false
    @Expose
    @SerializedName("postBaptismCommitment")
    var isPostBaptismCommitment = false
    /**
     * Read from followUpTypeId by its converter. The property stays null when the key is missing.
     */
    @Expose
    @JsonAdapter(FollowupTypeJsonConverter::class)
    @SerializedName("followUpTypeId")
    var followupType: FollowupType? = null
    /**
     * Unlike the other flags this one is nullable, so null can mark a missing value apart from
     * false.
     */
    @Expose
    @JsonAdapter(IntToBooleanJsonConverter::class)
    @SerializedName("core")
    var core: Boolean? = null

    /**
     * The property is non-null, so COMMITMENT stays as the value when the payload carries no type.
     */
    @Expose
    @JsonAdapter(TeachingItemTypeJsonConverter::class)
    var type: TeachingItemType = TeachingItemType.COMMITMENT
}

const val TeachDoctrineOfBaptismTeachingItemId = "01F7B5C58394796FE063B86B3D0A0799"
const val ReviewBaptismalInterviewQuestionsTeachingItemId = "D4BC9179BD1845844F711811DDCBCB1D"
/**
 * Gathers the two constants above so callers can test an id with contains.
 */
val preBaptismOnlyTeachingItemIds = listOf(
    TeachDoctrineOfBaptismTeachingItemId,
    ReviewBaptismalInterviewQuestionsTeachingItemId
)
