/*
 * Stores a PersonOwnerStatus as its ownerStatusId number. Reading maps an int back through
 * PersonOwnerStatus.from, and serialize expects a non-null status.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus

class PersonOwnerStatusJsonConverter : JsonSerializer<PersonOwnerStatus>, JsonDeserializer<PersonOwnerStatus?> {

    override fun serialize(
        personOwnerStatus: PersonOwnerStatus,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // Only the id is written, so ids must stay stable for stored JSON to keep its meaning.
        return JsonPrimitive(personOwnerStatus.ownerStatusId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PersonOwnerStatus? {
        // A null element reference passes null to from, which chooses the result.
        return PersonOwnerStatus.from(json?.asInt)
    }

}
