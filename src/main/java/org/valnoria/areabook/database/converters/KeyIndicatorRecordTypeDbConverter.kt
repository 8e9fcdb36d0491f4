/*
 * Room type converters that store KeyIndicatorRecordType through toDbValue and rebuild it from the
 * stored string on read.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType

class KeyIndicatorRecordTypeDbConverter {

    /**
     * Whenever KeyIndicatorRecordType.from returns null, the value reads back as ACTUAL, so
     * callers never get null.
     */
    @TypeConverter
    fun fromKeyIndicatorRecordTypeString(name: String?) = KeyIndicatorRecordType.from(name) ?: KeyIndicatorRecordType.ACTUAL

    @TypeConverter
    fun keyIndicatorRecordTypeToString(model: KeyIndicatorRecordType) = model.toDbValue()

}
