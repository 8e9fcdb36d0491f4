/*
 * Gson adapter that writes a PersonGender as its gender text and reads it back through
 * fromGenderString. A missing or unrecorded gender appears as a JSON null.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.dto.people.PersonGender

class PersonGenderJsonConverter : JsonSerializer<PersonGender>, JsonDeserializer<PersonGender> {

    override fun serialize(
        personGender: PersonGender?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // NOT_RECORDED is written the same as null, so its text never appears in JSON.
        return if (personGender == null || personGender == PersonGender.NOT_RECORDED)
            JsonNull.INSTANCE
        else
            JsonPrimitive(personGender.gender)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PersonGender {
        // A missing element passes null to fromGenderString, which returns a non-null
        // PersonGender. A JSON null therefore reads back as a value rather than null.
        return PersonGender.fromGenderString(json?.asString)
    }
}
