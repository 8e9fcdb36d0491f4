/*
 * Maps household geocode status values to and from bare JSON numbers for Gson. Reading hands the
 * number to HouseholdGeoCodeStatus.statusFrom, and writing emits the status's statusId.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.HouseholdGeoCodeStatus
import java.lang.reflect.Type

class HouseholdGeoCodeStatusJsonConverter : JsonSerializer<HouseholdGeoCodeStatus>,
    JsonDeserializer<HouseholdGeoCodeStatus> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): HouseholdGeoCodeStatus? {
        // A missing element reaches statusFrom as a null id, so statusFrom decides what a null or
        // unknown id yields. A non-numeric string element makes asInt throw instead.
        return HouseholdGeoCodeStatus.statusFrom(json?.asInt)
    }

    override fun serialize(
        householdGeoCodeStatus: HouseholdGeoCodeStatus,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Writes a number so that a later read can pass it straight back through statusFrom.
        return JsonPrimitive(householdGeoCodeStatus.statusId)
    }

}
