/*
 * Gson adapter that encodes a ContactType as its numeric contactTypeId and decodes a number back
 * through ContactType.from.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.dto.ContactType

class ContactTypeJsonConverter : JsonSerializer<ContactType>, JsonDeserializer<ContactType> {

    override fun serialize(contactType: ContactType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null ContactType is written as JsonNull instead of a primitive.
        return contactType?.run { JsonPrimitive(contactTypeId) } ?: JsonNull.INSTANCE
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ContactType? {
        // asInt reads a number or a numeric string such as "1"; a null element hands null to from.
        return ContactType.from(json?.asInt)
    }

}
