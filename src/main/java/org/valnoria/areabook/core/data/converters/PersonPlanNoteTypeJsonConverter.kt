/*
 * Stores a PersonPlanNoteType as its numeric typeId. Reading resolves an int back through
 * fromTypeId, so the written id must be one that fromTypeId recognises.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.core.data.dto.PersonPlanNoteType

class PersonPlanNoteTypeJsonConverter : JsonSerializer<PersonPlanNoteType>, JsonDeserializer<PersonPlanNoteType> {

    override fun serialize(
        personPlanNoteType: PersonPlanNoteType,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // The note type is written as its typeId alone.
        return JsonPrimitive(personPlanNoteType.typeId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PersonPlanNoteType? {
        // Numeric strings are also accepted, because asInt parses them. A null element reference
        // reaches fromTypeId as null.
        return PersonPlanNoteType.fromTypeId(json?.asInt)
    }

}
