/*
 * Gson adapter that encodes a SyncActionMessageCode as its integer id and decodes that number
 * through SyncActionMessageCode.valueOfId. The JSON form is only the number.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.entities.SyncActionMessageCode

class SyncActionMessageCodeJsonConverter : JsonSerializer<SyncActionMessageCode>, JsonDeserializer<SyncActionMessageCode> {

    override fun serialize(code: SyncActionMessageCode, typeOfSrc: Type?, context: JsonSerializationContext?) =
            JsonPrimitive(code.id)

    /**
     * A missing element passes null to valueOfId, and a non-numeric value makes asInt throw.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?) =
            (SyncActionMessageCode.valueOfId(json?.asInt))
}
