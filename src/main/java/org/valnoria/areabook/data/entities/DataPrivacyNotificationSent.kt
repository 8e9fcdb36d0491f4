/*
 * Records how a data-privacy notice was delivered to a person, keyed by that person's id, with a
 * delivery method, social-media id and delivered value.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import org.valnoria.areabook.data.converters.PrivacyNoticeDeliveryMethodJsonConverter
import org.valnoria.areabook.data.dto.people.PrivacyNoticeDeliveryMethod

class DataPrivacyNotificationSent: BaseSyncEntity(), CustomCommandEntity {

    /**
     * Alias for the inherited id, so reading or writing personId reads or writes id.
     */
    var personId: String
        get() = id
        set(personId) { id = personId }

    @Expose
    @JsonAdapter(PrivacyNoticeDeliveryMethodJsonConverter::class)
    var deliveryMethod: PrivacyNoticeDeliveryMethod? = null

    @Expose
    var deliverySocialMediaId = 0L

    @Expose
    var deliveryValue = ""
}
