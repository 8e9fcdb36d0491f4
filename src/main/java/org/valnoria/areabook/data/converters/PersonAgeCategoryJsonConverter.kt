/*
 * Gson adapter that writes a PersonAgeCategory as its ageCategoryId and reads it back through
 * fromAgeCategoryId. A missing or unrecorded category appears as a JSON null.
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
import org.valnoria.areabook.data.dto.people.PersonAgeCategory

class PersonAgeCategoryJsonConverter : JsonSerializer<PersonAgeCategory?>, JsonDeserializer<PersonAgeCategory?> {

    override fun serialize(
        ageCategory: PersonAgeCategory?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // NOT_RECORDED is treated like null, so its id never appears in JSON. The database side,
        // by contrast, stores that id.
        if (ageCategory == null || ageCategory == PersonAgeCategory.NOT_RECORDED)
            return JsonNull.INSTANCE

        return JsonPrimitive(ageCategory.ageCategoryId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PersonAgeCategory {
        // A missing element passes null to fromAgeCategoryId. The declared return type means it
        // still yields a category, so reading never gives null.
        return PersonAgeCategory.fromAgeCategoryId(json?.asInt)
    }
}
