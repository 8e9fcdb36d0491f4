/*
 * Room entity holding one referral for a person, with its fields marked @Expose for Gson. The
 * @Ignore fields are never stored and are filled in by callers after loading. The three getLoaded
 * helpers read loadedPersonOfferItems, so their answers depend on that list being set first.
 * equals and hashCode build on the base entity's comparison and then compare the referral's
 * fields, but they leave out appId, interestedDate and the loaded fields.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.Ignore
import com.google.gson.annotations.Expose

/**
 * A referral of the person personId.
 */
@Entity
class PersonReferral : BaseSyncEntity(), ExternalPersonContainer {

    @Expose
    var personId: String = ""


    @Expose
    var appId: Int? = null

    /**
     * Fixes the JVM name of the getter as getSentByCmisId.
     */
    @get:JvmName("getSentByCmisId") @Expose
    var sentByCmisId: Long? = null

    @Expose
    var note: String? = null

    @Expose
    var createdDate: Long? = null

    @Expose
    var interestedDate: Long? = null

    @Expose
    var contactAttemptDate: Long? = null

    @Expose
    var contactDate: Long? = null

    @Expose
    var referralFeedbackCompleted: Boolean = false

    @Expose
    var cancelDate: Long? = null

    /**
     * Kept out of the table. It stays null until a caller attaches the person's offer items.
     */
    @Ignore
    var loadedPersonOfferItems: List<PersonOfferItem> ?= null

    /**
     * Returns false both when the list is not loaded and when no item has a media field, so false
     * alone does not show that items were checked.
     */
    fun getLoadedOfferItemsHasMediaOffer(): Boolean {
        return loadedPersonOfferItems?.any { it.hasMediaField } ?: false
    }

    fun getLoadedOfferItemsHasClaimingLeader(): Boolean {
        return loadedPersonOfferItems?.any { it.claimingLeaderCmisId != null } ?: false
    }

    // Null when the offer items haven't been loaded
    fun getLoadedHasEnglishClassOfferItem(): Boolean? {
        // A loaded but empty list gives false, not null.
        return loadedPersonOfferItems?.any { it.offerItemId == ENGLISH_CLASS_OFFER_ITEM_ID }
    }

    /**
     * This is separate from loadedPersonOfferItems and is not derived from it. It stays null until
     * something sets it.
     */
    @Ignore
    var loadedHasMemberDrivenInitiativeOfferItem: Boolean? = null

    /**
     * A referral refers to exactly one person.
     */
    override fun provideExternalPersonIds(): Array<String> {
        return arrayOf(personId)
    }

    /**
     * Each step multiplies by 31 and adds a field hash, and a null field counts as 0. The fields
     * here must stay the same set that equals compares.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + personId.hashCode()
        result = 31 * result + (sentByCmisId?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (contactAttemptDate?.hashCode() ?: 0)
        result = 31 * result + (contactDate?.hashCode() ?: 0)
        result = 31 * result + referralFeedbackCompleted.hashCode()
        result = 31 * result + (cancelDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing classes exactly means a subclass instance is never equal to a PersonReferral.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as PersonReferral

        if (personId != other.personId) return false
        if (sentByCmisId != other.sentByCmisId) return false
        if (note != other.note) return false
        if (createdDate != other.createdDate) return false
        if (contactAttemptDate != other.contactAttemptDate) return false
        if (contactDate != other.contactDate) return false
        if (referralFeedbackCompleted != other.referralFeedbackCompleted) return false
        if (cancelDate != other.cancelDate) return false

        return true
    }
}
