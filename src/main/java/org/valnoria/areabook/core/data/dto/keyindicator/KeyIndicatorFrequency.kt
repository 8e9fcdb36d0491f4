package org.valnoria.areabook.core.data.dto.keyindicator

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class KeyIndicatorFrequency: DatabaseValue<String> {
    DAILY,
    WEEKLY,
    MONTHLY,
    ;

    companion object {
        fun from(name: String?): KeyIndicatorFrequency? {
            // Exact, case-sensitive name match; null or unknown names yield null.
            return name?.let { entries.firstOrNull { it.name == name } }
        }
    }

    override fun toDbValue() = name
}
