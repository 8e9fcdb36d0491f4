/*
 * Holds one offer item tied to a person, for sync. Fields marked @Expose go to and from JSON. The
 * loaded references and the details timestamp carry no @Expose, so a Gson set to require it leaves
 * them out, and they stay null until other code sets them. Two computed flags report whether media
 * ids or an organic form URL are present. provideExternalPersonIds passes the single personId to
 * ExternalPersonContainer callers.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import org.valnoria.areabook.core.data.converters.DeliveryMethodJsonConverter
import org.valnoria.areabook.core.data.dto.people.DeliveryMethod

const val ENGLISH_CLASS_OFFER_ITEM_ID = 139L

class PersonOfferItem : BaseSyncEntity(), ExternalPersonContainer {
    @Expose
    var boncomCampaignId: String? = null

    @Expose
    var boncomTransactionId: String? = null

    @Expose
    var claimingLeaderCmisId: Long? = null

    @Expose
    var createDate: Long? = null

    @Expose
    var offerItemId: Long = 0

    @Expose
    var offerUrlId: String? = null

    @Expose
    var organicFormTitle: String? = null

    @Expose
    var organicFormUrl: String? = null

    @Expose
    var personId: String = ""

    @Expose
    var referralId: String? = null

    @Expose
    var topicId: String? = null

    /**
     * The JSON key is deliveryMethodId, and the converter maps it to and from the DeliveryMethod
     * enum; a new item starts as MISSIONARY_DELIVERED.
     */
    @Expose
    @JsonAdapter(DeliveryMethodJsonConverter::class)
    @SerializedName("deliveryMethodId")
    var deliveryMethod: DeliveryMethod = DeliveryMethod.MISSIONARY_DELIVERED

    var loadedClaimingLeader: Person? = null

    var loadedOffer: Offer? = null

    var loadedQuestionInfos: List<PersonOfferItemQuestionInfo>? = null

    var loadedAdCampaignDetails: AdCampaignDetails? = null

    /**
     * True if any of the three media ids is non-null; for example, only offerUrlId set still gives
     * true, and an empty string counts as present.
     */
    val hasMediaField: Boolean get() =
        boncomCampaignId != null || boncomTransactionId != null || offerUrlId != null

    val hasOrganicForm: Boolean get() = organicFormUrl != null

    var offerDetailsLastUpdatedTime: Long? = null

    /**
     * Always returns a one-element array holding personId.
     */
    override fun provideExternalPersonIds(): Array<String> {
        return arrayOf(personId)
    }
}
