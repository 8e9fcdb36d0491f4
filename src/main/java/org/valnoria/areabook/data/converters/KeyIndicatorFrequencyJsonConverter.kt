/*
 * Gson adapter that encodes KeyIndicatorFrequency as a one-letter code, D, W or M, and decodes the
 * code back, defaulting to WEEKLY so that deserializing never returns null.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency.DAILY
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency.MONTHLY
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency.WEEKLY

class KeyIndicatorFrequencyJsonConverter : JsonSerializer<KeyIndicatorFrequency>, JsonDeserializer<KeyIndicatorFrequency> {
    override fun serialize(
        keyIndicatorFrequency: KeyIndicatorFrequency,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // The when must cover every enum constant, so adding a constant to KeyIndicatorFrequency
        // stops compilation here until it is given a code.
        return JsonPrimitive(
            when (keyIndicatorFrequency) {
            DAILY -> "D"
            WEEKLY -> "W"
            MONTHLY -> "M"
            }
        )
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): KeyIndicatorFrequency {
        // A missing or JSON null value reads as WEEKLY.
        if (json == null || json.isJsonNull) {
            return WEEKLY
        }

        // Only D and M are matched, so W, a lowercase d or any other text all fall through to
        // WEEKLY.
        return when (json.asString) {
            "D" -> DAILY
            "M" -> MONTHLY
            else -> WEEKLY
        }
    }
}
