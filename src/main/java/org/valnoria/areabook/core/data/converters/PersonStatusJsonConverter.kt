/*
 * Stores a PersonStatus as its statusId number and reads it back through fromStatusId.
 * Serialization takes only non-null statuses.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.core.data.dto.people.PersonStatus

class PersonStatusJsonConverter : JsonSerializer<PersonStatus>, JsonDeserializer<PersonStatus> {

    override fun serialize(
        personStatus: PersonStatus,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // The JSON form is the bare statusId.
        return JsonPrimitive(personStatus.statusId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PersonStatus? {
        // What an id unknown to fromStatusId becomes is decided inside that lookup.
        return PersonStatus.fromStatusId(json?.asInt)
    }

}
