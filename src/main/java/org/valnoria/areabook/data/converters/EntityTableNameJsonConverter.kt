/*
 * Gson adapter that serializes an entity Class as its table-name string and deserializes a table
 * name back into a Class. Both directions go through EntityTableNameDbConverter, so the JSON and
 * the database use the same names.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.entities.AreaBookEntity

class EntityTableNameJsonConverter : JsonSerializer<Class<*>>, JsonDeserializer<Class<*>> {

    /**
     * One converter instance is kept for each adapter; it has no fields of its own.
     */
    private val dbConverter = EntityTableNameDbConverter()

    override fun serialize(clazz: Class<*>, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(dbConverter.classToTableName<AreaBookEntity>(clazz))
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Class<*>? {
        // A null element or a null string returns null without a lookup.
        return json?.asString?.let { dbConverter.fromTableName(it) }
    }

}
