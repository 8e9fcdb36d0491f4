/*
 * Converts CmisPrivacyLevel to and from its numeric id for Gson, reading the id as a Long and
 * passing it to fromId.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.cmis.CmisPrivacyLevel
import java.lang.reflect.Type

class CmisPrivacyLevelJsonConverter : JsonSerializer<CmisPrivacyLevel?>, JsonDeserializer<CmisPrivacyLevel?> {
    override fun serialize(phoneType: CmisPrivacyLevel?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(phoneType?.id)
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CmisPrivacyLevel? {
        // A null element yields null; any other element is read as a Long, so an id of 3 reaches
        // fromId as 3L.
        return if (json != null && json.asString != null)
            CmisPrivacyLevel.fromId(json.asLong)
        else
            null
    }
}
