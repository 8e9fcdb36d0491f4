/*
 * Stores a PersonAvailabilityTimeOfDay as its availabilityTimeOfDayId number. Reading maps that
 * number back through fromAvailabilityTimeOfDayId. Unlike some sibling converters, serialize takes
 * a non-null value and has no JSON null branch.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.core.data.dto.people.PersonAvailabilityTimeOfDay

class PersonAvailabilityTimeOfDayJsonConverter : JsonSerializer<PersonAvailabilityTimeOfDay>, JsonDeserializer<PersonAvailabilityTimeOfDay?> {

    override fun serialize(
        timeOfDay: PersonAvailabilityTimeOfDay,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // The stored form is only the id, so changing an id value changes what existing JSON maps
        // back to.
        return JsonPrimitive(timeOfDay.availabilityTimeOfDayId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PersonAvailabilityTimeOfDay? {
        // A null element reference reaches the lookup as null, and the lookup decides the result.
        return PersonAvailabilityTimeOfDay.fromAvailabilityTimeOfDayId(json?.asInt)
    }

}
