/*
 * Room type converters that store a PersonGender as text from toDbValue, and read it back through
 * fromGenderString.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.data.dto.people.PersonGender

class PersonGenderDbConverter {

    @TypeConverter
    fun personGenderToString(personGender : PersonGender?) : String {
        // A null gender is stored as NOT_RECORDED's gender text, so the column is never written as
        // null.
        return personGender?.toDbValue() ?: PersonGender.NOT_RECORDED.gender
    }

    @TypeConverter
    fun fromGenderString(gender: String?): PersonGender {
        return PersonGender.fromGenderString(gender)
    }
}
