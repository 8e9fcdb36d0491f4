/*
 * Room type converters that store PersonAgeCategory as an Int id and rebuild it through
 * fromAgeCategoryId, which accepts a null id.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.people.PersonAgeCategory

class PersonAgeCategoryDbConverter {
    @TypeConverter
    fun fromAgeCategoryId(ageCategoryId: Int?): PersonAgeCategory {
        return PersonAgeCategory.fromAgeCategoryId(ageCategoryId)
    }

    @TypeConverter
    fun personAgeCategoryToInt(personAgeCategory: PersonAgeCategory?): Int {
        // A null category is written as NOT_RECORDED's ageCategoryId, so the column always
        // receives an Int.
        return personAgeCategory?.toDbValue() ?: PersonAgeCategory.NOT_RECORDED.ageCategoryId
    }
}
