/*
 * Converts a PersonAgeCategory to and from its numeric ageCategoryId. It writes JSON null both for
 * a missing category and for NOT_RECORDED, so those two cases look the same once stored.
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
import org.valnoria.areabook.core.data.dto.people.PersonAgeCategory

class PersonAgeCategoryJsonConverter: JsonSerializer<PersonAgeCategory>, JsonDeserializer<PersonAgeCategory> {

    override fun serialize(
        ageCategory: PersonAgeCategory?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // NOT_RECORDED is never written as an id. After a round trip it comes back as whatever
        // fromAgeCategoryId gives for a null element.
        return if (ageCategory == null || ageCategory == PersonAgeCategory.NOT_RECORDED) {
            JsonNull.INSTANCE
        } else {
            JsonPrimitive(ageCategory.ageCategoryId)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PersonAgeCategory? {
        // Reads the element as an int. A numeric string such as "2" also works, because Gson
        // parses it.
        return PersonAgeCategory.fromAgeCategoryId(json?.asInt)
    }

}
