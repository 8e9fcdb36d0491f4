/*
 * Room type converters that store a PersonPlanNoteType as an integer from toDbValue, and read it
 * back through fromTypeId.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.data.dto.PersonPlanNoteType

class PersonPlanNoteTypeDbConverter {

    @TypeConverter
    fun personPlanNotTypeToInt(personPlanNoteType: PersonPlanNoteType): Int {
        return personPlanNoteType.toDbValue()
    }

    @TypeConverter
    fun fromPlanNoteTypeId(typeId: Int): PersonPlanNoteType {
        // Both directions take non-null values, so this column is expected never to hold null.
        return PersonPlanNoteType.fromTypeId(typeId)
    }
}
