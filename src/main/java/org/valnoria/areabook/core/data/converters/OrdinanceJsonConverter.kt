/*
 * Turns a JSON date into a LocalDate. A number is passed to the inherited deserialize, and text in
 * year/month/day form is parsed with ABP_LOCAL_DATE. Text that fails to parse is logged and
 * becomes null rather than an exception. Writing is inherited, because serialize is not overridden
 * here.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type
import java.time.DateTimeException
import java.time.LocalDate
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException
import java.time.format.ResolverStyle
import java.time.format.SignStyle
import java.time.temporal.ChronoField
import org.valnoria.areabook.core.logs.Logs

class OrdinanceJsonConverter: LocalDateLongJsonConverter() {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LocalDate? {
        if (json == null || json is JsonNull) {
            return null
        }

        // A JSON object or array fails this cast and throws, because only the date errors below
        // are caught.
        val jsonPrimitive = json as JsonPrimitive
        if (jsonPrimitive.isNumber) {
            return super.deserialize(json, typeOfT, context)
        }

        val ordinanceDateString = jsonPrimitive.asString
        try {
            // For example "2021/03/07" gives 2021-03-07, while "2021/3/7" fails because the month
            // and the day each need two digits.
            return LocalDate.parse(ordinanceDateString, ABP_LOCAL_DATE)
        } catch (e: DateTimeParseException) {
            Logs.e("Got invalid ordinance date $ordinanceDateString", e)
        } catch (e: DateTimeException) {
            Logs.e("Got invalid ordinance date $ordinanceDateString", e)
        }

        return null
    }

    /**
     * STRICT resolution rejects impossible dates such as 2021/02/30 instead of moving them to a
     * valid day.
     */
    companion object {
        // YYYY/MM/DD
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
