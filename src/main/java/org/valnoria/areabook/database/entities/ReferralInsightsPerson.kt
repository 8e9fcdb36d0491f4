/*
 * Room row for one referral in the insights report, filled from JSON. Exposed fields map by their
 * own names, except isDeleted, which reads the key deleted, and status, which goes through
 * PersonStatusJsonConverter. Area, district and zone each arrive as an id paired with its name.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.valnoria.areabook.core.data.converters.PersonStatusJsonConverter
import org.valnoria.areabook.core.data.dto.people.PersonNameContainer
import org.valnoria.areabook.core.data.dto.people.PersonStatus

/**
 * A referral of the mission or area as the referral-insights report lists it.
 */
@Entity
class ReferralInsightsPerson : AreaBookStringIdEntity, PersonNameContainer {
    /**
     * This is the table key, and it is an empty string until JSON or code sets it.
     */
    @PrimaryKey
    @Expose override var id: String = ""
    @Expose @SerializedName("deleted") var isDeleted: Boolean = false
    @Expose override var firstName: String? = null
    @Expose override var lastName: String? = null
    /**
     * This stays MEMBER when the JSON has no status key, because Gson keeps the initial value of a
     * missing field.
     */
    @Expose @JsonAdapter(PersonStatusJsonConverter::class)
    var status: PersonStatus = PersonStatus.MEMBER
    @Expose var contactDate: Long? = null
    @Expose var contactAttemptDate: Long? = null
    @Expose var referralDate: Long? = null
    @Expose var referralNote: String? = null
    /**
     * The matching description goes into loadedOfferItemDescription for display.
     */
    @Expose var latestOfferItemId: Long? = null
    @Expose var prosAreaId: Long? = null
    @Expose var prosAreaName: String? = null
    @Expose var districtId: Long? = null
    @Expose var districtName: String? = null
    @Expose var zoneId: Long? = null
    @Expose var zoneName: String? = null
    // The requested offer's description, filled in for display; not stored.
    @Ignore var loadedOfferItemDescription: String? = null
}
