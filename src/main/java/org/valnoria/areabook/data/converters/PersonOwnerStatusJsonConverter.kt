/*
 * Gson adapter that writes a PersonOwnerStatus as its numeric ownerStatusId and reads that id back
 * through PersonOwnerStatus.from.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus

class PersonOwnerStatusJsonConverter : JsonSerializer<PersonOwnerStatus>, JsonDeserializer<PersonOwnerStatus> {

    override fun serialize(
        personOwnerStatus: PersonOwnerStatus,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // The id goes out as a JSON number, matching the asInt read below.
        return JsonPrimitive(personOwnerStatus.ownerStatusId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PersonOwnerStatus {
        // A missing element passes null to from. The declared return type means the result is
        // still a non-null status.
        return PersonOwnerStatus.from(json?.asInt)
    }
}
