/*
 * Gson adapter that writes a PlaceType as the integer from getPlaceTypeId and reads it back
 * through PlaceType.fromPlaceTypeId. The JSON form is only that number.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.dto.map.PlaceType

class PlaceTypeJsonConverter : JsonSerializer<PlaceType>, JsonDeserializer<PlaceType> {

    override fun serialize(placeType: PlaceType, typeOfSrc: Type?, context: JsonSerializationContext?) =
            JsonPrimitive(placeType.getPlaceTypeId())

    /**
     * A missing element passes null to fromPlaceTypeId, and a non-numeric value makes asInt throw.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?) =
            (PlaceType.fromPlaceTypeId(json?.asInt))
}
