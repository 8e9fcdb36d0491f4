/*
 * Maps SyncActionMessageCode to and from its numeric id for Gson: serialize writes code.id, and
 * deserialize looks the int back up through valueOfId.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.sync.SyncActionMessageCode
import java.lang.reflect.Type

class SyncActionMessageCodeJsonConverter : JsonSerializer<SyncActionMessageCode>, JsonDeserializer<SyncActionMessageCode> {
    /**
     * A null element passes null to valueOfId; otherwise asInt also accepts a numeric string such
     * as "7".
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SyncActionMessageCode? {
        return SyncActionMessageCode.valueOfId(json?.asInt)
    }

    override fun serialize(code: SyncActionMessageCode, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(code.id)
    }
}
