/*
 * Gson adapter that writes an OfferQuestionType as its value field and reads it back through
 * OfferQuestionType.from.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.dto.OfferQuestionType

class OfferQuestionTypeJsonConverter : JsonSerializer<OfferQuestionType>, JsonDeserializer<OfferQuestionType> {

    override fun serialize(
        offerQuestionType: OfferQuestionType,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Only non-null types are accepted here, because the parameter is declared non-null.
        return JsonPrimitive(offerQuestionType.value)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): OfferQuestionType {
        // A missing element passes null to from, and from still returns a non-null
        // OfferQuestionType.
        return OfferQuestionType.from(json?.asString)
    }
}
