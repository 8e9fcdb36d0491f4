/*
 * Room type converters that store PersonPlanNoteType as an Int id through toDbValue and restore it
 * with fromTypeId; neither side accepts null.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.PersonPlanNoteType

class PersonPlanNoteTypeDbConverter {
    @TypeConverter
    fun fromPlanNoteTypeId(typeId: Int): PersonPlanNoteType {
        return PersonPlanNoteType.fromTypeId(typeId)
    }

    @TypeConverter
    fun personPlanNotTypeToInt(personPlanNoteType: PersonPlanNoteType): Int {
        return personPlanNoteType.toDbValue()
    }
}
