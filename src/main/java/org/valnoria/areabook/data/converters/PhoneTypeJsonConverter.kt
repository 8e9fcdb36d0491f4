/*
 * Gson adapter that writes a PhoneType as its integer typeId and rebuilds it with
 * PhoneType.fromId. Both directions accept a null PhoneType.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.dto.people.PhoneType

class PhoneTypeJsonConverter : JsonSerializer<PhoneType?>, JsonDeserializer<PhoneType?> {

    override fun serialize(phoneType: PhoneType?, typeOfSrc: Type?, context: JsonSerializationContext?) =
            JsonPrimitive(phoneType?.typeId)

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): PhoneType? {
        // For a numeric primitive, asString returns its text and is not null, so this check only
        // returns null when the element itself is missing.
        return if (json?.asString == null) null else PhoneType.fromId(json.asInt)
    }
}
