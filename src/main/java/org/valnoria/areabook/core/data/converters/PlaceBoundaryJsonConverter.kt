/*
 * Converts a PlaceBoundary to and from a single string of "latitude,longitude" pairs joined by
 * semicolons. For example "40.1,-111.2;40.3,-111.4" becomes two LatLong points. Reading logs any
 * malformed input and returns null, so a single bad pair loses the whole boundary. Writing rounds
 * each coordinate to six decimal places.
 */
package org.valnoria.areabook.core.data.converters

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
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.place.PlaceBoundary
import org.valnoria.areabook.core.logs.Logs

class PlaceBoundaryJsonConverter: JsonSerializer<PlaceBoundary>, JsonDeserializer<PlaceBoundary> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): PlaceBoundary? {
        // A blank string gives null, not an empty boundary.
        if (json == null || json.asString == null || json.asString.isBlank()) {
            return null
        }

        try {

            val coordinateString = json.asString.trim()

            val coordinates: List<LatLong> = mutableListOf<LatLong>().apply {
                if (coordinateString.isNotBlank()) {
                    addAll(coordinateString.split(";").map {
                        val coordinates = it.split(",")
                        // Fields after the second comma are ignored. A pair with no comma throws
                        // when it reads coordinates[1], and the catch below handles it.
                        LatLong(coordinates[0].toDouble(), coordinates[1].toDouble())
                    })
                }
            }

            return PlaceBoundary().apply {
                this.coordinates = coordinates
            }
        } catch(e: Exception) {
            Logs.e("Error parsing place boundaries", e)
        }

        return null
    }

    override fun serialize(src: PlaceBoundary?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        if (src == null) {
            return JsonNull.INSTANCE
        }

        val coordinateString = src.coordinates
            .map { "${BigDecimal.valueOf(it.latitude).setScale(6, RoundingMode.HALF_EVEN).toDouble()},${BigDecimal.valueOf(it.longitude).setScale(6, RoundingMode.HALF_EVEN).toDouble()}" }
            .joinToString(";")
        return JsonPrimitive(coordinateString)
    }
}
