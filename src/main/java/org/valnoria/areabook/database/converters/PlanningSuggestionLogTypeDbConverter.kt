/*
 * Room type converters that store PlanningSuggestionLogType as an Int id. Reads accept a null id
 * and go through from. Writes need a non-null value.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.suggestions.PlanningSuggestionLogType

class PlanningSuggestionLogTypeDbConverter {
    
    @TypeConverter
    fun fromPlanningSuggestionLogTypeId(planningSuggestionTypeId: Int?) =
        PlanningSuggestionLogType.from(planningSuggestionTypeId)

    @TypeConverter
    fun planningSuggestionLogTypeToInt(model: PlanningSuggestionLogType) = model.toDbValue()

}
