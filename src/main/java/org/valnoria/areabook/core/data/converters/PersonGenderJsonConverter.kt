/*
 * Converts a PersonGender to and from its gender text, not a numeric id. It writes JSON null for a
 * missing gender and for NOT_RECORDED.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.core.data.dto.people.PersonGender

class PersonGenderJsonConverter: JsonSerializer<PersonGender>, JsonDeserializer<PersonGender> {

    override fun serialize(
        personGender: PersonGender?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // NOT_RECORDED and null share the JSON null form, so reading one back cannot tell which it
        // was.
        return if (personGender == null || personGender == PersonGender.NOT_RECORDED) {
            JsonNull.INSTANCE
        } else {
            // The gender property is written as a JSON string.
            JsonPrimitive(personGender.gender)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PersonGender? {
        // The element is read with asString, so a number such as 1 arrives as "1" and
        // fromGenderString decides whether that matches.
        return PersonGender.fromGenderString(json?.asString)
    }

}
