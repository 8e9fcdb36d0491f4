/*
 * Room type converters that store PrivacyNoticeStatus as an Int and restore it with fromStatusId;
 * neither direction accepts null.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.people.PrivacyNoticeStatus

class PrivacyNoticeStatusDbConverter {
    @TypeConverter
    fun fromPrivacyNoticeStatusId(privacyNoticeStatusId: Int) =
        PrivacyNoticeStatus.fromStatusId(privacyNoticeStatusId)

    @TypeConverter
    fun privacyNoticeStatusToInt(status: PrivacyNoticeStatus) = status.toDbValue()
}
