/*
 * Room type converters that store PlanningSuggestionType as an Int id. Reads accept a null id and
 * go through from. Writes require a non-null type.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.suggestions.PlanningSuggestionType

class PlanningSuggestionTypeDbConverter {
    
    @TypeConverter
    fun fromPlanningSuggestionTypeId(planningSuggestionTypeId: Int?) =
        PlanningSuggestionType.from(planningSuggestionTypeId)

    @TypeConverter
    fun planningSuggestionTypeToInt(model: PlanningSuggestionType) = model.toDbValue()

}
