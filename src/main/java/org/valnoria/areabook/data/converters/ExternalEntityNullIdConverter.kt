/*
 * Gson adapter for String ids that refuses to send a null id and always returns an id on read.
 * When it is registered for an id field, an incoming value that is null, JSON null or blank is
 * replaced by a newly generated random UUID string.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.UUID
import org.valnoria.areabook.util.trimToNull

class ExternalEntityNullIdConverter : JsonSerializer<String>, JsonDeserializer<String> {

    override fun serialize(id: String?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // Throwing IllegalStateException stops serialization of the whole payload instead of
        // writing a null id.
        id ?: throw IllegalStateException("You cannot send a null ID to the server")
        return JsonPrimitive(id)
    }

    // A missing or blank id is replaced with a freshly generated UUID
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): String {
        return (json?.takeIf { !it.isJsonNull }?.asString?.trimToNull() ?: UUID.randomUUID().toString())
    }

}
