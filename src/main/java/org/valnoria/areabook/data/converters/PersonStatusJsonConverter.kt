/*
 * Gson adapter that encodes a PersonStatus as its integer statusId and decodes that integer with
 * PersonStatus.fromStatusId. It mirrors the database converter but uses statusId rather than
 * toDbValue.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.dto.people.PersonStatus

class PersonStatusJsonConverter : JsonSerializer<PersonStatus>, JsonDeserializer<PersonStatus> {

    override fun serialize(personStatus: PersonStatus, typeOfSrc: Type?, context: JsonSerializationContext?) =
            JsonPrimitive(personStatus.statusId)

    /**
     * A null element passes null to fromStatusId, and a text value that is not a number throws
     * from asInt.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?) =
            (PersonStatus.fromStatusId(json?.asInt))
}
