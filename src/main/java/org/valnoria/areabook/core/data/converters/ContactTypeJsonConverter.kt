/*
 * Converts ContactType to and from its integer contactTypeId for Gson.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.ContactType
import java.lang.reflect.Type

class ContactTypeJsonConverter: JsonSerializer<ContactType>, JsonDeserializer<ContactType> {

    /**
     * The parameter is nullable even though the serializer is declared for non-null ContactType,
     * so a null value is written as JSON null instead of being dereferenced.
     */
    override fun serialize(contactType: ContactType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        if (contactType == null)
            JsonNull.INSTANCE
        else
            JsonPrimitive(contactType.contactTypeId)

    /**
     * The return type is non-null, so from cannot answer null here, even when the element is
     * missing.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ContactType =
        ContactType.from(json?.asInt)
}
