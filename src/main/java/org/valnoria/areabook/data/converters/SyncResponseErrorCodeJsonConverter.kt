/*
 * Gson adapter that writes a SyncResponseErrorCode as its integer id and reads it back through
 * SyncResponseErrorCode.valueOfId. The JSON form is only that number.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.dto.sync.SyncResponseErrorCode

class SyncResponseErrorCodeJsonConverter : JsonSerializer<SyncResponseErrorCode>, JsonDeserializer<SyncResponseErrorCode> {

    override fun serialize(code: SyncResponseErrorCode, typeOfSrc: Type?, context: JsonSerializationContext?) =
            JsonPrimitive(code.id)

    /**
     * A missing element passes null to valueOfId, and a non-numeric primitive throws from asInt.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?) =
            (SyncResponseErrorCode.valueOfId(json?.asInt))
}
