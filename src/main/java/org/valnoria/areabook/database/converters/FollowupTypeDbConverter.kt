/*
 * Room converter storing FollowupType as an Int; null writes as null, and reading passes any id,
 * null included, to fromFollowupTypeId, which may return null.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.commitments.FollowupType

class FollowupTypeDbConverter {
    @TypeConverter
    fun followupTypeToInt(model: FollowupType?): Int? {
        return model?.toDbValue()
    }

    @TypeConverter
    fun fromFollowupTypeId(followupTypeId: Int?): FollowupType? {
        return FollowupType.fromFollowupTypeId(followupTypeId)
    }
}
