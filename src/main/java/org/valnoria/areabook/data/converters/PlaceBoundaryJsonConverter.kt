/*
 * Gson adapter that flattens a PlaceBoundary into one string of "lat,long" pairs joined by ';' and
 * parses that string back into LatLong coordinates. Serializing a null boundary gives JSON null.
 * Reading a blank or malformed string gives null rather than an exception.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.math.BigDecimal
import java.math.RoundingMode
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.place.PlaceBoundary
import org.valnoria.areabook.util.Logs

class PlaceBoundaryJsonConverter : JsonSerializer<PlaceBoundary?>, JsonDeserializer<PlaceBoundary?> {

    override fun serialize(
        placeBoundary: PlaceBoundary?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return if (placeBoundary == null) {
            JsonNull.INSTANCE
        } else {
            // "lat,long" pairs rounded to 6 decimals, separated by ';'
            JsonPrimitive(placeBoundary.coordinates.map {
                BigDecimal.valueOf(it.latitude).setScale(6, RoundingMode.HALF_EVEN).toDouble().toString() +","+
                        BigDecimal.valueOf(it.longitude).setScale(6, RoundingMode.HALF_EVEN).toDouble().toString()
            }.joinToString(";"))
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PlaceBoundary? {
        if (json?.asString == null || json.asString.isBlank()) return null
        return try {
            // A pair without a comma, a non-numeric part or an empty segment from a trailing ';'
            // throws here. The catch below then discards the whole boundary, not just that pair.
            val coordinates = json.asString.split(";").map { it.split(",").let { parts -> LatLong(parts[0].toDouble(), parts[1].toDouble()) } }
            // The boundary is built with its no-argument constructor, and its coordinates are then
            // replaced with the parsed list.
            PlaceBoundary().apply { this.coordinates = coordinates }
        } catch (e: Exception) {
            Logs.e("Error parsing place boundaries", e)
            null
        }
    }

}
