/*
 * Maps BaptismFormStatus to and from a bare JSON integer for Gson: serialize writes the status id,
 * and deserialize reads an int and looks it up through BaptismFormStatus.from.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import java.lang.reflect.Type

class BaptismFormStatusJsonConverter : JsonSerializer<BaptismFormStatus>, JsonDeserializer<BaptismFormStatus> {

    override fun serialize(
        baptismFormStatus: BaptismFormStatus,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(baptismFormStatus.baptismFormStatusId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BaptismFormStatus? {
        // A null element passes null to from, so the lookup itself decides the result for a
        // missing value.
        return BaptismFormStatus.from(json?.asInt)
    }
}
