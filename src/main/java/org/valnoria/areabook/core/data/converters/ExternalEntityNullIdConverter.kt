/*
 * Guards String ids on their way to and from the server: serialization refuses a null id, and
 * deserialization makes sure every id it reads has a value.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.extensions.trimToNull
import java.lang.reflect.Type
import java.util.UUID

class ExternalEntityNullIdConverter : JsonSerializer<String>, JsonDeserializer<String> {

    override fun serialize(id: String?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // checkNotNull throws IllegalStateException with this message before anything is written.
        checkNotNull(id) { "You cannot send a null ID to the server" }
        return JsonPrimitive(id)
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): String {
        // Both JsonNull and a Kotlin null lead to the generated id, so either form of missing
        // value is covered.
        val idAsString = if (json is JsonNull || json == null)
            null
        else
            json.asString.trimToNull()

        // A missing or blank ID is replaced with a newly generated one
        return idAsString ?: UUID.randomUUID().toString()
    }
}
