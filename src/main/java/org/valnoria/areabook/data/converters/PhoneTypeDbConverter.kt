/*
 * Stores a nullable PhoneType as a nullable integer, so a null type writes a null column.
 */
package org.valnoria.areabook.data.converters

import org.valnoria.areabook.data.dto.people.PhoneType

class PhoneTypeDbConverter {
    fun phoneTypeToInt(model: PhoneType?) =
        model?.toDbValue()

    fun fromPhoneTypeId(phoneTypeId: Int?) =
        PhoneType.fromId(phoneTypeId)
}
