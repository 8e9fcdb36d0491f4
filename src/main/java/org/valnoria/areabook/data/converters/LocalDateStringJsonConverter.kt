/*
 * Converts a LocalDate to and from a JSON string in ISO local-date form: a four-digit year, a
 * two-digit month and a two-digit day joined by dashes. Gson calls serialize when writing and
 * deserialize when reading, and the two methods share no state.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.lang.reflect.Type
import org.valnoria.areabook.util.trimToNull

class LocalDateStringJsonConverter : JsonSerializer<LocalDate?>, JsonDeserializer<LocalDate?> {
    override fun serialize(
        date: LocalDate?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null date is written as an explicit JSON null rather than a string.
        if (date == null)
            return JsonNull.INSTANCE

        return JsonPrimitive(DateTimeFormatter.ISO_LOCAL_DATE.format(date))
    }

    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): LocalDate? {
        // A missing or JSON-null element gives null. Any other element is read as text and passed
        // through trimToNull, and only a non-null result goes on to be parsed.
        val strValue = if (element != null && !element.isJsonNull)
            element.asString.trimToNull()
        else
            null

        return if (strValue != null)
            // LocalDate.parse throws DateTimeParseException on text that is not in ISO form, and
            // nothing in this method catches it.
            LocalDate.parse(strValue, DateTimeFormatter.ISO_LOCAL_DATE)
        else
            null
    }
}
