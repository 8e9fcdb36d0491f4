/*
 * Converts OfferQuestionType to its value in JSON and resolves incoming strings through
 * OfferQuestionType.from.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.OfferQuestionType
import java.lang.reflect.Type

class OfferQuestionTypeJsonConverter : JsonSerializer<OfferQuestionType>,
    JsonDeserializer<OfferQuestionType> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): OfferQuestionType? {
        // A null element passes null to from, so from decides the result for null or unmatched
        // text.
        return OfferQuestionType.from(json?.asString)
    }

    override fun serialize(
        offerQuestionType: OfferQuestionType,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Writes value as the JSON text, so from must recognise these value strings for a written
        // type to read back.
        return JsonPrimitive(offerQuestionType.value)
    }

}
