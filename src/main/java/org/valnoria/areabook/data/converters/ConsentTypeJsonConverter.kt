/*
 * Gson adapter that writes a ConsentType as a JSON string holding its consentTypeText and parses
 * that string back through ConsentType.from.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.dto.ConsentType

class ConsentTypeJsonConverter : JsonSerializer<ConsentType>, JsonDeserializer<ConsentType> {

    override fun serialize(consentType: ConsentType, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(consentType.consentTypeText)
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ConsentType? {
        // asString is read from the element, so the value arrives as a string or as a primitive
        // Gson renders as one; a null element passes null to from.
        return ConsentType.from(json?.asString)
    }

}
