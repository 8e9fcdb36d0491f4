/*
 * Maps tag types to integer ids for database storage and back.
 */
package org.valnoria.areabook.core.data.dto

enum class TagType(val typeTagId: Int): DatabaseValue<Int> {
    BACKGROUND_INFO(1),
    HELP_NEEDED(2);

    override fun toDbValue() = typeTagId

    companion object {
        /**
         * Null or unmatched ids give null.
         */
        fun fromTypeTagId(typeTagId: Int?) = entries.firstOrNull { typeTagId != null && it.typeTagId == typeTagId }
    }
}
