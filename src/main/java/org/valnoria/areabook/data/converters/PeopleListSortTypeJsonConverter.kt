/*
 * Gson adapter that writes a PeopleListSortType as its numeric sortTypeId and reads that id back
 * through PeopleListSortType.from.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.dto.people.list.PeopleListSortType

class PeopleListSortTypeJsonConverter : JsonSerializer<PeopleListSortType>, JsonDeserializer<PeopleListSortType> {

    override fun serialize(
        peopleListSortType: PeopleListSortType,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // The id goes out as a JSON number, matching the asInt read in deserialize.
        return JsonPrimitive(peopleListSortType.sortTypeId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PeopleListSortType {
        // A missing element passes null to from. The declared return type means from still yields
        // a non-null sort type.
        return PeopleListSortType.from(json?.asInt)
    }
}
