/*
 * Stores a PhoneType as its numeric typeId. On read, it checks the element for null before looking
 * up the type with fromId.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.core.data.dto.people.PhoneType

class PhoneTypeJsonConverter: JsonSerializer<PhoneType>, JsonDeserializer<PhoneType> {

    override fun serialize(
        phoneType: PhoneType?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // The typeId is written as a JSON number.
        return JsonPrimitive(phoneType?.typeId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PhoneType? {
        // The element is read as a string only for this null check. The value itself is then read
        // as an int, so both 3 and "3" reach fromId as 3.
        return if (json == null || json.asString == null) {
            null
        } else {
            PhoneType.fromId(json.asInt)
        }
    }

}
