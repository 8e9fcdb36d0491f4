/*
 * Room type converters that store OfferQuestionType through toDbValue and read it back through
 * from; both methods take non-null arguments only.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.OfferQuestionType

class OfferQuestionTypeDbConverter {

    @TypeConverter
    fun fromOfferQuestionTypeId(offerQuestionTypeId: String) =
        OfferQuestionType.from(offerQuestionTypeId)

    @TypeConverter
    fun offerQuestionTypeToString(model: OfferQuestionType) = model.toDbValue()

}
