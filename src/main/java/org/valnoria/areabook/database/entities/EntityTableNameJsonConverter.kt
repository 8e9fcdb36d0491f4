/*
 * Gson adapter that writes a Class as its table-name string and reads a table name back into a
 * Class. Both directions go through EntityTableNameDbConverter, which asks DatabaseEntityService,
 * so the JSON holds table names rather than class names.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class EntityTableNameJsonConverter : JsonSerializer<Class<*>>, JsonDeserializer<Class<*>> {

    private val dbConverter = EntityTableNameDbConverter()

    override fun serialize(
        clazz: Class<*>, typeOfSrc: Type?, context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(dbConverter.classToTableName<AreaBookEntity>(clazz))
    }

    override fun deserialize(
        json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?
    ): Class<*>? {
        // A missing element yields null without a lookup; otherwise the string goes to
        // fromTableName, whose result, possibly null, is returned as is.
        val clazzTableName = json?.asString

        if (clazzTableName != null) {
            return dbConverter.fromTableName(clazzTableName)
        }

        return null
    }
}
