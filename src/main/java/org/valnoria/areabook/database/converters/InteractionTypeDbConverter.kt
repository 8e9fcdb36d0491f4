/*
 * Room converter storing InteractionType as an Int; the column is read as a non-null Int, but the
 * lookup may find no type and return null.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.interactions.InteractionType

class InteractionTypeDbConverter {
    @TypeConverter
    fun fromInteractionTypeId(interactionTypeId: Int): InteractionType? {
        return InteractionType.fromInteractionTypeId(interactionTypeId)
    }

    @TypeConverter
    fun interactionTypeToInt(interactionType: InteractionType?): Int? {
        return interactionType?.toDbValue()
    }
}
