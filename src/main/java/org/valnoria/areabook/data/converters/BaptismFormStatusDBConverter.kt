/*
 * Room type converter that stores a BaptismFormStatus as an Int column through toDbValue and
 * rebuilds it with BaptismFormStatus.from; a null status is written as null.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.data.dto.BaptismFormStatus

class BaptismFormStatusDBConverter {

    @TypeConverter
    fun baptismFormStatusToInt(model: BaptismFormStatus?): Int? {
        return model?.toDbValue()
    }

    @TypeConverter
    fun fromBaptismFormStatusId(baptismFormStatusId: Int?): BaptismFormStatus? {
        return BaptismFormStatus.from(baptismFormStatusId)
    }
}
