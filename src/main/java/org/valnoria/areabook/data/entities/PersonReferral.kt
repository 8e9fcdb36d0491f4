/*
 * Stores a referral for a person with its contact dates and feedback state, and is deleted by
 * cascade when the person is deleted. Offer items can be attached in memory, and the campaign id
 * is read from them.
 */
package org.valnoria.areabook.data.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import com.google.gson.annotations.Expose

@Entity(tableName = "PersonReferral",
    foreignKeys = [
        ForeignKey(
            entity = Person::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("personId"),
            onDelete = ForeignKey.CASCADE,
        )
    ],
)
class PersonReferral : BaseSyncEntity(), ExternalPersonContainer {

    @Expose
    open var createdDate: Long? = null

    @Expose
    open var personId: String = ""

    @Expose
    open var sentByCmisId: Long? = null

    @Expose
    open var contactDate: Long? = null

    @Expose
    open var contactAttemptDate: Long? = null

    @Expose
    open var referralFeedbackCompleted: Boolean = false

    @Expose
    open var note: String? = null

    @Ignore
    open var loadedPersonOfferItems: List<PersonOfferItem>? = null

    // Returns the campaign id of the first loaded item whose id is non-empty. For example, items
    // with null, "" and "B7" yield "B7". The result is null if no items were loaded or none has an
    // id.
    fun getLoadedOfferItemsBoncomCampaignId(): String? {
        return loadedPersonOfferItems?.firstOrNull { !it.boncomCampaignId.isNullOrEmpty() }
            ?.boncomCampaignId
    }

    override fun provideExternalPersonIds() = arrayOf(personId)
}
