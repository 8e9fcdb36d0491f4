/*
 * Room converter that stores a non-null DeliveryMethod as an Int through toDbValue and resolves
 * the stored Int with DeliveryMethod.fromDeliveryMethodId, whose result may be null.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.data.dto.people.DeliveryMethod

class DeliveryMethodDbConverter {

    @TypeConverter
    fun deliveryMethodToInt(model: DeliveryMethod): Int {
        return model.toDbValue()
    }

    @TypeConverter
    fun fromDeliveryMethodId(deliveryMethodId: Int): DeliveryMethod? {
        return DeliveryMethod.fromDeliveryMethodId(deliveryMethodId)
    }

}
