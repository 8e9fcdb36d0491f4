/*
 * Lists the key indicator filter types, each stored through toDbValue as its integer id; the
 * declaration order does not follow the id order.
 */
package org.valnoria.areabook.core.data.dto.keyindicator

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class KeyIndicatorFilterType(val filterTypeId: Int) : DatabaseValue<Int> {
    MEMBERS(30),
    NEW_MEMBERS(20),
    INVESTIGATORS(10),
    BAPTISM_FORM_SUBMITTED(40),
    ;

    override fun toDbValue(): Int {
        return filterTypeId
    }

    companion object {
        fun fromFilterTypeId(filterTypeId: Int?): KeyIndicatorFilterType {
            // A null or unknown id falls back to INVESTIGATORS rather than null, so
            // fromFilterTypeId(99) returns INVESTIGATORS.
            return KeyIndicatorFilterType.entries.firstOrNull { it.filterTypeId == filterTypeId } ?: INVESTIGATORS
        }
    }
}
