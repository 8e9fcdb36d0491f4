/*
 * Converts log types to and from integer ids for storage.
 */
package org.valnoria.areabook.core.data.dto.suggestions

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class PlanningSuggestionLogType(val typeId: Int): DatabaseValue<Int> {
    SUGGESTION(10),
    DISMISSED(20);

    override fun toDbValue() = typeId

    companion object {
        /**
         * Returns null for a null id or an unmatched one such as 15, so callers must handle null.
         */
        fun from(typeId: Int?): PlanningSuggestionLogType? = entries.firstOrNull { it.typeId == typeId }
    }
}
