/*
 * Reads ordinance dates from JSON, which may arrive either as numbers or as slash-separated text.
 * Numbers are handed unchanged to the LocalDateLongJsonConverter parent. Text is parsed with the
 * strict ABP_LOCAL_DATE formatter, and parse failures are logged and give null instead of an
 * exception. Writing is left entirely to the parent.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.time.DateTimeException
import java.time.LocalDate
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException
import java.time.format.ResolverStyle
import java.time.format.SignStyle
import java.time.temporal.ChronoField
import java.lang.reflect.Type
import org.valnoria.areabook.util.Logs

/**
 * Only deserialize is overridden, so serialize and the parent's numeric reading apply as
 * inherited.
 */
class OrdinanceJsonConverter : LocalDateLongJsonConverter() {

    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): LocalDate? {
        // Stays null for a missing element, a JSON null or text that fails to parse.
        var localDate: LocalDate? = null
        if (element != null && !element.isJsonNull) {
            // The cast assumes a primitive. A JSON array or object would throw ClassCastException
            // here.
            val jsonElement = element as JsonPrimitive
            if (jsonElement.isNumber) {
                // Numeric values skip the text formatter entirely.
                return super.deserialize(element, type, context)
            }

            val stringLocalDate = jsonElement.asString

            // DateTimeParseException is a subclass of DateTimeException. The first catch handles
            // malformed text, and the second catches any other date-time error. Both log the raw
            // string and leave localDate null.
            try {
                localDate = LocalDate.parse(stringLocalDate, ABP_LOCAL_DATE)
            } catch (e: DateTimeParseException) {
                Logs.e("Got invalid ordinance date $stringLocalDate", e)
            } catch (e: DateTimeException) {
                Logs.e("Got invalid ordinance date $stringLocalDate", e)
            }

        }
        return localDate
    }

    companion object {
        /**
         * Year, then '/', then a two-digit month, then '/', then a two-digit day. The year takes 4
         * to 10 digits and carries a sign only when it is wider than 4. A one-digit month such as
         * "3" fails the width. With STRICT resolving in ISO chronology, day 30 of month 02 or
         * month 13 is rejected rather than adjusted.
         */
        val ABP_LOCAL_DATE: DateTimeFormatter = DateTimeFormatterBuilder()
            .appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD)
            .appendLiteral('/')
            .appendValue(ChronoField.MONTH_OF_YEAR, 2)
            .appendLiteral('/')
            .appendValue(ChronoField.DAY_OF_MONTH, 2)
            .toFormatter()
            .withResolverStyle(ResolverStyle.STRICT)
            .withChronology(IsoChronology.INSTANCE)
    }
}
