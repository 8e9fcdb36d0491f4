/*
 * Gender targeting for messages, stored as a one-letter string.
 */
package org.valnoria.areabook.core.data.dto.nurture

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class MessageGenderType(val typeString: String): DatabaseValue<String> {
    Male("M"), Female("F"), All("A");

    override fun toDbValue(): String {
        return typeString
    }

    companion object {
        /**
         * Null or an unrecognised string falls back to All, so the result is never null. For
         * example, "X" yields All.
         */
        fun fromTypeString(type: String?): MessageGenderType {
            return entries.find { it.typeString == type } ?: All
        }
    }
}
