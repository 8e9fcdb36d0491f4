/*
 * Room type converters that store an OfferQuestionType as text from toDbValue, and read it back
 * through OfferQuestionType.from.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.data.dto.OfferQuestionType

class OfferQuestionTypeDbConverter {

    @TypeConverter
    fun offerQuestionTypeToString(model : OfferQuestionType) : String {
        return model.toDbValue()
    }

    @TypeConverter
    fun fromOfferQuestionTypeId(offerQuestionTypeId : String) : OfferQuestionType {
        // Both directions take non-null values, so this column is expected never to hold null.
        return OfferQuestionType.from(offerQuestionTypeId)
    }
}
