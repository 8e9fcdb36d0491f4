/*
 * Gson adapter that encodes an EmailType as its typeId and decodes an integer through
 * EmailType.fromId.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.dto.people.EmailType

class EmailTypeJsonConverter : JsonSerializer<EmailType>, JsonDeserializer<EmailType> {

    override fun serialize(emailType: EmailType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(emailType?.typeId)
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): EmailType? {
        // Only a null element returns null directly; any other element is converted with asInt and
        // then resolved by fromId, so "2" and 2 give the same result.
        return if (json == null || json.asString == null) {
            null
        } else {
            EmailType.fromId(json.asInt)
        }
    }

}
