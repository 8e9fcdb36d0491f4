/*
 * Gson adapter that writes a PersonPlanNoteType as its bare integer typeId and reads it back
 * through PersonPlanNoteType.fromTypeId, so the JSON form is just the number.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.dto.PersonPlanNoteType

class PersonPlanNoteTypeJsonConverter : JsonSerializer<PersonPlanNoteType>, JsonDeserializer<PersonPlanNoteType> {

    override fun serialize(personPlanNoteType: PersonPlanNoteType, typeOfSrc: Type?, context: JsonSerializationContext?) =
            JsonPrimitive(personPlanNoteType.typeId)

    /**
     * A missing element reaches fromTypeId as null, while a non-numeric primitive makes asInt
     * throw before any lookup happens.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?) =
            PersonPlanNoteType.fromTypeId(json?.asInt)
}
