/*
 * Frequencies are stored by constant name and parsed back with from; toDateNavigationType maps
 * each frequency to the navigation type of the same name.
 */
package org.valnoria.areabook.core.data.dto.keyindicator

import org.valnoria.areabook.core.data.dto.DatabaseValue
import org.valnoria.areabook.core.data.dto.DateNavigationType

enum class KeyIndicatorFrequency: DatabaseValue<String> {
    DAILY,
    WEEKLY,
    MONTHLY,
    ;

    companion object {
        fun from(name: String?): KeyIndicatorFrequency? {
            // Matching is exact and case-sensitive, so "weekly" or null both yield null.
            return name?.let { entries.firstOrNull { it.name == name } }
        }
    }

    /**
     * The stored value is the constant name, and from matches on that name, so renaming a constant
     * stops it matching values already stored.
     */
    override fun toDbValue() = name
}

/**
 * The when has no else branch, so adding a frequency requires a new branch here.
 */
fun KeyIndicatorFrequency.toDateNavigationType(): DateNavigationType {
    return when (this) {
        KeyIndicatorFrequency.DAILY -> DateNavigationType.DAILY
        KeyIndicatorFrequency.WEEKLY -> DateNavigationType.WEEKLY
        KeyIndicatorFrequency.MONTHLY -> DateNavigationType.MONTHLY
    }
}
