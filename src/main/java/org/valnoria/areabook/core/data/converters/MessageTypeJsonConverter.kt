/*
 * Reads MessageType from a string through fromTypeString and writes it as its typeId. The read and
 * write sides therefore rely on different members of MessageType.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.messages.MessageType
import java.lang.reflect.Type

class MessageTypeJsonConverter : JsonSerializer<MessageType?>,
    JsonDeserializer<MessageType?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MessageType? {
        // A missing element reaches fromTypeString as null, so that function decides the result
        // for absent or unknown text.
        return MessageType.fromTypeString(json?.asString)
    }

    override fun serialize(
        messageType: MessageType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Writing uses typeId while reading goes through fromTypeString, so a change to either
        // side needs the other to match for a value to read back.
        return JsonPrimitive(messageType?.typeId)
    }

}
