/*
 * Deserializes only, turning a JSON string into a LocalUnitActivityStatus through
 * fromStatusString; this class supplies no serializer.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import org.valnoria.areabook.core.data.dto.event.LocalUnitActivityStatus
import java.lang.reflect.Type

class LocalUnitActivityStatusJsonConverter : JsonDeserializer<LocalUnitActivityStatus?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LocalUnitActivityStatus? {
        // A missing element reaches fromStatusString as null, so that function decides the result
        // for absent or unknown text.
        return LocalUnitActivityStatus.fromStatusString(json?.asString)
    }

}
