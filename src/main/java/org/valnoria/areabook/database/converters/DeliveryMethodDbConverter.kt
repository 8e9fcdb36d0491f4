/*
 * Room converter storing DeliveryMethod as a non-null Int via toDbValue and reading it back
 * through fromDeliveryMethodId; the let call only passes the id on.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.people.DeliveryMethod

class DeliveryMethodDbConverter {
    @TypeConverter
    fun deliveryMethodToInt(model: DeliveryMethod): Int {
        return model.toDbValue()
    }

    @TypeConverter
    fun fromDeliveryMethodId(deliveryMethodId: Int): DeliveryMethod {
        return deliveryMethodId.let { DeliveryMethod.fromDeliveryMethodId(deliveryMethodId) }
    }
}
