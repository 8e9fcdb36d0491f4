/*
 * Room type converters that store KeyIndicatorFrequency as a string through toDbValue and turn
 * stored text back into the enum.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency

class KeyIndicatorFrequencyDbConverter {

    /**
     * Whenever KeyIndicatorFrequency.from returns null, the column reads back as WEEKLY rather
     * than null.
     */
    @TypeConverter
    fun fromKeyIndicatorString(name: String?) = KeyIndicatorFrequency.from(name) ?: KeyIndicatorFrequency.WEEKLY

    @TypeConverter
    fun keyIndicatorFrequencyToString(model: KeyIndicatorFrequency) = model.toDbValue()

}
