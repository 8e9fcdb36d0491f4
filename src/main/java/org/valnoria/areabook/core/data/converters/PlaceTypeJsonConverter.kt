/*
 * Stores a PlaceType as its numeric placeTypeId and writes JSON null when the place type is
 * missing. Reading maps an int back with fromPlaceTypeId.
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
import org.valnoria.areabook.core.data.dto.map.PlaceType

class PlaceTypeJsonConverter: JsonSerializer<PlaceType>, JsonDeserializer<PlaceType> {

    override fun serialize(
        placeType: PlaceType?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // A null place type is written as JSON null, not left out.
        return if (placeType == null) {
            JsonNull.INSTANCE
        } else {
            JsonPrimitive(placeType.placeTypeId)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PlaceType? {
        // A null element reference reaches fromPlaceTypeId as null. A numeric string is parsed as
        // an int.
        return PlaceType.fromPlaceTypeId(json?.asInt)
    }

}
