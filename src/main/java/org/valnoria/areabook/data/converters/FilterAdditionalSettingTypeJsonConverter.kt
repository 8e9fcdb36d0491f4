/*
 * Gson adapter that encodes a FilterAdditionalSettingType as its numeric typeId and decodes an
 * integer back through FilterAdditionalSettingType.from.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.dto.filter.FilterAdditionalSettingType

class FilterAdditionalSettingTypeJsonConverter : JsonSerializer<FilterAdditionalSettingType>, JsonDeserializer<FilterAdditionalSettingType> {

    override fun serialize(filterAdditionalSettingType: FilterAdditionalSettingType, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(filterAdditionalSettingType.typeId)
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): FilterAdditionalSettingType? {
        // A null element gives from a null id. A string such as "3" is also accepted, because
        // asInt parses numeric strings.
        return FilterAdditionalSettingType.from(json?.asInt)
    }

}
