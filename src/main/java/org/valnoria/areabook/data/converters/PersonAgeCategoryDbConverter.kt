/*
 * Room type converters that store a PersonAgeCategory as an integer id from toDbValue, and read it
 * back through fromAgeCategoryId.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.data.dto.people.PersonAgeCategory

class PersonAgeCategoryDbConverter {

    @TypeConverter
    fun personAgeCategoryToInt(personAgeCategory : PersonAgeCategory?) : Int {
        // A null category is stored as NOT_RECORDED's ageCategoryId, so this converter never
        // writes a null column.
        return personAgeCategory?.toDbValue() ?: PersonAgeCategory.NOT_RECORDED.ageCategoryId
    }

    @TypeConverter
    fun fromAgeCategoryId(ageCategoryId: Int?): PersonAgeCategory {
        // A null column is passed on to fromAgeCategoryId, whose result is non-null.
        return PersonAgeCategory.fromAgeCategoryId(ageCategoryId)
    }
}
