/*
 * Encodes KeyIndicatorFrequency as one-letter codes: D for daily, W for weekly and M for monthly.
 * Reading falls back to weekly whenever the incoming value is absent or unrecognised, so
 * deserialization never yields null.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import java.lang.reflect.Type

class KeyIndicatorFrequencyJsonConverter: JsonSerializer<KeyIndicatorFrequency>,
    JsonDeserializer<KeyIndicatorFrequency> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): KeyIndicatorFrequency {
        // Only an exact, case-sensitive "D" or "M" selects daily or monthly. "W", lowercase "d",
        // an empty string, any other text and JSON null all land on WEEKLY.
        return if (json == null || json is JsonNull) KeyIndicatorFrequency.WEEKLY
        else when(json.asString) {
            "D" -> KeyIndicatorFrequency.DAILY
            "M" -> KeyIndicatorFrequency.MONTHLY
            else -> KeyIndicatorFrequency.WEEKLY
        }
    }

    override fun serialize(
        keyIndicatorFrequency: KeyIndicatorFrequency,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // The when has no else branch, so adding a frequency constant stops this from compiling
        // until a code is chosen for it here.
        val string = when (keyIndicatorFrequency) {
            KeyIndicatorFrequency.DAILY -> "D"
            KeyIndicatorFrequency.WEEKLY -> "W"
            KeyIndicatorFrequency.MONTHLY -> "M"
        }
        return JsonPrimitive(string)
    }

}
