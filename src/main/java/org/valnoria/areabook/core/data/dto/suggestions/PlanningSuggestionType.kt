/*
 * Gives suggestion types a stored integer id. FINDING, with id 10, is the only entry.
 */
package org.valnoria.areabook.core.data.dto.suggestions

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class PlanningSuggestionType(val planningSuggestionTypeId: Int): DatabaseValue<Int> {
    FINDING(10);

    override fun toDbValue() = planningSuggestionTypeId

    companion object {
        /**
         * Only 10 matches. A null id or any other id returns null rather than a default.
         */
        fun from(planningSuggestionTypeId: Int?): PlanningSuggestionType? = entries.firstOrNull { it.planningSuggestionTypeId == planningSuggestionTypeId }
    }
}
