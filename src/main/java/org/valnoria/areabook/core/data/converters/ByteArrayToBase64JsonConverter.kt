/*
 * Lets Gson carry byte arrays as Base64 text instead of JSON number arrays, using Android's Base64
 * codec in both directions.
 */
package org.valnoria.areabook.core.data.converters

import android.util.Base64
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ByteArrayToBase64JsonConverter : JsonSerializer<ByteArray>, JsonDeserializer<ByteArray> {
    /**
     * Decoding uses the same NO_WRAP flag as encoding, so a value written by serialize comes back
     * as the same bytes.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): ByteArray = Base64.decode(json.asString, Base64.NO_WRAP)

    override fun serialize(
        src: ByteArray?,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement =
        JsonPrimitive(
            Base64.encodeToString(src, Base64.NO_WRAP),
        )
}
