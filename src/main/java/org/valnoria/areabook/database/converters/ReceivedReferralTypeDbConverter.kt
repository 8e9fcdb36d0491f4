/*
 * Room type converters that store ReceivedReferralType as an Int id. Reads go through from, and a
 * null type is written as null.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.ReceivedReferralType

class ReceivedReferralTypeDbConverter {
    @TypeConverter
    fun fromReceivedReferralTypeId(receivedReferralTypeId: Int?) =
        ReceivedReferralType.from(receivedReferralTypeId)

    @TypeConverter
    fun receivedReferralTypeToInt(model: ReceivedReferralType?) = model?.toDbValue()
}
