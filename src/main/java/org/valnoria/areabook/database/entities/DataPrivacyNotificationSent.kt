/*
 * Room entity and Gson DTO recording how a privacy notice reached a person, keyed on the person id
 * held in the inherited id.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import org.valnoria.areabook.core.data.converters.PrivacyNoticeDeliveryMethodJsonConverter
import org.valnoria.areabook.core.data.dto.people.PrivacyNoticeDeliveryMethod

@Entity
class DataPrivacyNotificationSent : BaseSyncEntity(), CustomCommandEntity {

    /**
     * getPersonId and setPersonId read and write the inherited id, so the person id and the entity
     * id are always the same value.
     */
    @PrimaryKey
    fun getPersonId(): String {
        return this.id
    }

    fun setPersonId(personId: String) {
        this.id = personId
    }

    @Expose
    @JsonAdapter(PrivacyNoticeDeliveryMethodJsonConverter::class)
    var deliveryMethod: PrivacyNoticeDeliveryMethod? = null

    @Expose
    var deliveryValue: String = ""

    /**
     * Stays 0 when no social media id is given.
     */
    @Expose
    var deliverySocialMediaId: Long = 0

}
