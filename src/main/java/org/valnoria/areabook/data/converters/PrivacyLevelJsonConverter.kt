/*
 * Gson adapter that encodes a PrivacyLevel as its integer privacyLevelId and decodes that number
 * with PrivacyLevel.fromPrivacyLevelId. Both directions use the same code.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel

class PrivacyLevelJsonConverter : JsonSerializer<PrivacyLevel>, JsonDeserializer<PrivacyLevel> {

    override fun serialize(privacyLevel: PrivacyLevel, typeOfSrc: Type?, context: JsonSerializationContext?) =
            JsonPrimitive(privacyLevel.privacyLevelId)

    /**
     * A missing element gives fromPrivacyLevelId a null id, and a non-numeric primitive throws
     * from asInt.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?) =
        PrivacyLevel.fromPrivacyLevelId(json?.asInt)
}
