/*
 * Maps MessageGenderType to its typeString in JSON and back through fromTypeString, with null
 * flowing through in both directions.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.nurture.MessageGenderType
import java.lang.reflect.Type

class MessageGenderTypeJsonConverter : JsonSerializer<MessageGenderType?>,
    JsonDeserializer<MessageGenderType?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MessageGenderType? {
        // Null elements arrive at fromTypeString as null, so that function handles both null and
        // unknown strings.
        return MessageGenderType.fromTypeString(json?.asString)
    }

    override fun serialize(
        genderType: MessageGenderType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null type or a null typeString produces JSON null, not an empty string.
        return genderType?.typeString?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE
    }

}
