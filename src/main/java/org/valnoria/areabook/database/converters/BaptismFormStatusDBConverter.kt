package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus

class BaptismFormStatusDBConverter {
    @TypeConverter
    fun baptismFormStatusToInt(model: BaptismFormStatus?): Int? {
        return model?.toDbValue()
    }

    /**
     * Never returns null, because a stored null id is also handed to from().
     */
    @TypeConverter
    fun fromBaptismFormStatusId(baptismFormStatusId: Int?): BaptismFormStatus {
        return BaptismFormStatus.from(baptismFormStatusId)
    }
}
