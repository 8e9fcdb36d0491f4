/*
 * Lets Gson store a PeopleListSortType as its integer sortTypeId. On write the id becomes a JSON
 * number. On read the element's int goes back through PeopleListSortType.from.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType

class PeopleListSortTypeJsonConverter : JsonSerializer<PeopleListSortType>, JsonDeserializer<PeopleListSortType> {

    override fun serialize(
        peopleListSortType: PeopleListSortType,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // Only the id is written, so reading it back depends on from recognising the same id.
        return JsonPrimitive(peopleListSortType.sortTypeId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PeopleListSortType? {
        // The safe call passes null to from only when the element reference itself is null. What
        // from returns for null or an unknown id is decided there.
        return PeopleListSortType.from(json?.asInt)
    }

}
