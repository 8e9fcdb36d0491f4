/*
 * Converts ConsentType to and from JSON for Gson as text rather than a number: serialize writes
 * consentTypeText, and deserialize passes the element's string to ConsentType.from.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.ConsentType
import java.lang.reflect.Type

class ConsentTypeJsonConverter : JsonSerializer<ConsentType>, JsonDeserializer<ConsentType> {

    override fun serialize(
        consentType: ConsentType,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(consentType.consentTypeText)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ConsentType? {
        // A missing element passes null to from, which then decides the fallback.
        return ConsentType.from(json?.asString)
    }
}
