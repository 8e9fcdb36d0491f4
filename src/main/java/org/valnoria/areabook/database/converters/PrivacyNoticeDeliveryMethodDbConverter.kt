/*
 * Room type converters that store PrivacyNoticeDeliveryMethod as an Int id. Both directions accept
 * null: reads pass a null id to fromId, and a null method is written as null.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.people.PrivacyNoticeDeliveryMethod

class PrivacyNoticeDeliveryMethodDbConverter {
    @TypeConverter
    fun fromPrivacyNoticeDeliveryMethodId(privacyNoticeDeliveryMethodId: Int?): PrivacyNoticeDeliveryMethod? {
        return PrivacyNoticeDeliveryMethod.fromId(privacyNoticeDeliveryMethodId)
    }

    @TypeConverter
    fun privacyNoticeDeliveryMethodToInt(model: PrivacyNoticeDeliveryMethod?): Int? {
        return model?.toDbValue()
    }
}
