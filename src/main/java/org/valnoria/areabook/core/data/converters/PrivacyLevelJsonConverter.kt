/*
 * Stores a PrivacyLevel as its privacyLevelId number. Reading maps an int back with
 * fromPrivacyLevelId.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel

class PrivacyLevelJsonConverter : JsonSerializer<PrivacyLevel>, JsonDeserializer<PrivacyLevel?> {

    override fun serialize(
        privacyLevel: PrivacyLevel,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // Only the id is written, so ids must stay stable for stored data.
        return JsonPrimitive(privacyLevel.privacyLevelId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PrivacyLevel? {
        // An id that fromPrivacyLevelId does not recognise gets whatever result that lookup gives.
        return PrivacyLevel.fromPrivacyLevelId(json?.asInt)
    }

}
