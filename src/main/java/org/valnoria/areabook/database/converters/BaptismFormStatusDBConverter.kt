package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus

class BaptismFormStatusDBConverter {
    @TypeConverter
    fun baptismFormStatusToInt(model: BaptismFormStatus?): Int? {
        return model?.toDbValue()
    }

    /**
     * A stored null id, or one no status matches, reads as null.
     */
    @TypeConverter
    fun fromBaptismFormStatusId(baptismFormStatusId: Int?): BaptismFormStatus? {
        return BaptismFormStatus.from(baptismFormStatusId)
    }
}
