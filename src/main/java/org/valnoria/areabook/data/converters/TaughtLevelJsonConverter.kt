/*
 * Lets Gson write a TaughtLevel as its numeric levelId and read it back through
 * TaughtLevel.fromTaughtLevelId, the same lookup the Room converter uses.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.entities.TaughtLevel

class TaughtLevelJsonConverter : JsonSerializer<TaughtLevel?>,
                                 JsonDeserializer<TaughtLevel?> {

    /**
     * Writes levelId directly, while the Room converter goes through toDbValue(). A null level
     * becomes TAUGHT's levelId, so this field is never written as JSON null.
     */
    override fun serialize(
        taughtLevel: TaughtLevel?,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ) = JsonPrimitive(taughtLevel?.levelId?: TaughtLevel.TAUGHT.levelId)

    /**
     * A missing element passes null on to fromTaughtLevelId. Any other element is read with asInt,
     * so a numeric string such as "2" is accepted as well as the number 2.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ) : TaughtLevel? =
        TaughtLevel.fromTaughtLevelId(json?.asInt)
}
