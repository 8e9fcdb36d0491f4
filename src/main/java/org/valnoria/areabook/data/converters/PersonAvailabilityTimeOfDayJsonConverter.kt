/*
 * Gson adapter that writes a PersonAvailabilityTimeOfDay as its availabilityTimeOfDayId and reads
 * that id back through fromAvailabilityTimeOfDayId.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.dto.people.PersonAvailabilityTimeOfDay

class PersonAvailabilityTimeOfDayJsonConverter : JsonSerializer<PersonAvailabilityTimeOfDay>, JsonDeserializer<PersonAvailabilityTimeOfDay> {

    override fun serialize(
        timeOfDay: PersonAvailabilityTimeOfDay,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // The JSON uses availabilityTimeOfDayId, while the database uses toDbValue. Keep each side
        // consistent with its own reader.
        return JsonPrimitive(timeOfDay.availabilityTimeOfDayId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PersonAvailabilityTimeOfDay {
        // A missing element passes null to fromAvailabilityTimeOfDayId, whose non-null result
        // means reading never yields null.
        return PersonAvailabilityTimeOfDay.fromAvailabilityTimeOfDayId(json?.asInt)
    }
}
