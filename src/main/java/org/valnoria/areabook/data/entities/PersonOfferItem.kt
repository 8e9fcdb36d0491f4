/*
 * Holds one offer item given to a person, with optional referral and campaign ids, and is deleted
 * by cascade with the person row. Some fields live only in JSON or in memory: the delivery method
 * travels through sync but is not a Room column, and loadedOffer is set by callers.
 */
package org.valnoria.areabook.data.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import org.valnoria.areabook.data.converters.DeliveryMethodJsonConverter
import org.valnoria.areabook.data.dto.people.DeliveryMethod

@Entity(
    tableName = "PersonOfferItem",
    indices = arrayOf(
        Index(value = arrayOf("personId")),
    ),
    foreignKeys = arrayOf(
        ForeignKey(
            entity = Person::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("personId"),
            onDelete = ForeignKey.CASCADE
        ),
    )
)
class PersonOfferItem : BaseSyncEntity(), ExternalPersonContainer {

    @Expose
    open var personId: String = ""

    @Expose
    open var offerItemId: Long = 0

    @Expose
    open var createDate: Long? = null

    @Expose
    open var referralId: String? = null

    @Expose
    open var boncomCampaignId: String? = null

    // Room ignores it but Gson does not, so it is read and written as the "deliveryMethodId" JSON
    // field through the converter but never stored; an instance loaded from the database holds
    // MISSIONARY_DELIVERED.
    @Ignore
    @Expose
    @SerializedName("deliveryMethodId")
    @JsonAdapter(DeliveryMethodJsonConverter::class)
    open var deliveryMethod: DeliveryMethod = DeliveryMethod.MISSIONARY_DELIVERED

    // Has no @Expose, so it is kept in the table but left out of JSON whenever Gson is set to
    // require @Expose.
    open var offerQuestionsLastUpdatedTime: Long? = null

    @Ignore
    open var loadedOffer: Offer? = null

    override fun provideExternalPersonIds() = arrayOf(personId)
}
