/*
 * Serializes LocalDate as ISO yyyy-MM-dd text and parses it back, with null mapping to JSON null
 * both ways.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.extensions.trimToNull
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateStringJsonConverter : JsonSerializer<LocalDate?>,
    JsonDeserializer<LocalDate?> {

    override fun serialize(
        localDate: LocalDate?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return localDate?.let { JsonPrimitive(it.format(DateTimeFormatter.ISO_LOCAL_DATE)) } ?: JsonNull.INSTANCE
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LocalDate? {
        // Explicit JSON null, and any string that trimToNull turns into null, stop here, so the
        // parse below only sees trimmed text.
        val localDateString = if (json == null || json is JsonNull) null else json.asString.trimToNull()

        return localDateString?.let {
            // Parses with ISO_LOCAL_DATE, so text with a time part or another layout throws
            // DateTimeParseException rather than returning null.
            LocalDate.parse(localDateString, DateTimeFormatter.ISO_LOCAL_DATE)
        }
    }

}
