/*
 * Stores a nullable PrivacyNoticeDeliveryMethod as a nullable integer column via toDbValue, and
 * rebuilds it from the id with fromId.
 */
package org.valnoria.areabook.data.converters

import org.valnoria.areabook.data.dto.people.PrivacyNoticeDeliveryMethod

class PrivacyNoticeDeliveryMethodDbConverter {
    fun privacyNoticeDeliveryMethodToInt(model: PrivacyNoticeDeliveryMethod?) =
        model?.toDbValue()

    fun fromPrivacyNoticeDeliveryMethodId(privacyNoticeDeliveryMethodId: Int?) =
        PrivacyNoticeDeliveryMethod.fromId(privacyNoticeDeliveryMethodId)
}
