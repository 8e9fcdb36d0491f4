/*
 * Gson adapter writing HouseholdGeoCodeStatus as its numeric statusId, unlike the Room converter,
 * which stores text, and reading the number back through statusFrom.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.valnoria.areabook.data.entities.HouseholdGeoCodeStatus

class HouseholdGeoCodeStatusJsonConverter :
    JsonSerializer<HouseholdGeoCodeStatus>,
    JsonDeserializer<HouseholdGeoCodeStatus> {
    override fun serialize(
        householdGeoCodeStatus: HouseholdGeoCodeStatus,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(householdGeoCodeStatus.statusId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): HouseholdGeoCodeStatus? {
        // A missing element passes null to statusFrom, and a null result is returned as is, with
        // no NEEDS_GEOCODE default as on the Room path.
        return HouseholdGeoCodeStatus.statusFrom(json?.asInt)
    }
}
