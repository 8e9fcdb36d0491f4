/*
 * Room type converters that store PersonGender as a string and read it back through
 * fromGenderString, which accepts null and returns a non-null gender.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.people.PersonGender

class PersonGenderDbConverter {
    @TypeConverter
    fun fromGenderString(gender: String?): PersonGender {
        return PersonGender.fromGenderString(gender)
    }

    @TypeConverter
    fun personGenderToString(personGender: PersonGender?): String {
        // A null gender is written as NOT_RECORDED's gender string, never as null.
        return personGender?.toDbValue() ?: PersonGender.NOT_RECORDED.gender
    }
}
