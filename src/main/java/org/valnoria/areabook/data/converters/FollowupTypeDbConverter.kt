/*
 * Room converter storing FollowupType as an integer column; both directions delegate to
 * FollowupType, and a null value writes a null column.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter

import org.valnoria.areabook.data.dto.commitments.FollowupType

class FollowupTypeDbConverter {
    @TypeConverter
    fun followupTypeToInt(model: FollowupType?): Int? {
        return model?.toDbValue()
    }

    @TypeConverter
    fun fromFollowupTypeId(followupTypeId: Int?): FollowupType? = FollowupType.fromFollowupTypeId(followupTypeId)

}
