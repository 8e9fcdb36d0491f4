/*
 * Room converter storing CmisPrivacyLevel as a Long via toDbValue and fromId; a null passes
 * through as null in both directions, so fromId never receives null.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.cmis.CmisPrivacyLevel

class CmisPrivacyLevelDbConverter {
    @TypeConverter
    fun cmisPrivacyLevelToLong(cmisPrivacyLevel: CmisPrivacyLevel?): Long? {
        return cmisPrivacyLevel?.toDbValue()
    }

    @TypeConverter
    fun fromAgeCategoryId(privacyLevelId: Long?): CmisPrivacyLevel? {
        return privacyLevelId?.let { CmisPrivacyLevel.fromId(it) }
    }
}
