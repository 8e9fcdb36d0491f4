/*
 * Stores TagType as an integer via toDbValue and restores it with fromTypeTagId.
 */
package org.valnoria.areabook.data.converters

import org.valnoria.areabook.data.dto.TagType

class TagTypeDbConverter {
    fun tagTypeToInt(model: TagType) =
        model.toDbValue()

    fun fromTagTypeId(tagTypeId: Int?) =
        TagType.fromTypeTagId(tagTypeId)
}
