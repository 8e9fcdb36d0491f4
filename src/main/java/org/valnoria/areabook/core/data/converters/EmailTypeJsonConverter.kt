/*
 * Converts EmailType to and from its integer typeId for Gson, allowing null in both directions.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.people.EmailType
import java.lang.reflect.Type

class EmailTypeJsonConverter : JsonSerializer<EmailType?>, JsonDeserializer<EmailType?> {

    override fun serialize(emailType: EmailType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        JsonPrimitive(emailType?.typeId)

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): EmailType? =
        if (json != null && json.asString != null)
            EmailType.fromId(json.asInt)
        else
            null
}
