/*
 * Maps SyncResponseErrorCode to and from its integer id for Gson, so a round trip gives back the
 * same code whenever valueOfId knows that id.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.sync.SyncResponseErrorCode
import java.lang.reflect.Type

class SyncResponseErrorCodeJsonConverter : JsonSerializer<SyncResponseErrorCode>, JsonDeserializer<SyncResponseErrorCode> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SyncResponseErrorCode? {
        // The nullable return type lets whatever valueOfId yields, null included, go straight back
        // to Gson.
        return SyncResponseErrorCode.valueOfId(json?.asInt)
    }

    override fun serialize(code: SyncResponseErrorCode, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(code.id)
    }
}
