/*
 * Gson adapter that writes a BaptismFormStatus as a bare JSON primitive holding its
 * baptismFormStatusId and reads it back through BaptismFormStatus.from.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.dto.BaptismFormStatus

class BaptismFormStatusJsonConverter : JsonSerializer<BaptismFormStatus>, JsonDeserializer<BaptismFormStatus> {

    override fun serialize(baptismFormStatus: BaptismFormStatus, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(baptismFormStatus.baptismFormStatusId)
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BaptismFormStatus? {
        // A null element gives from a null id, and asInt also accepts a numeric string such as
        // "2"; what comes back for null or unknown ids is decided by BaptismFormStatus.from.
        return BaptismFormStatus.from(json?.asInt)
    }

}
