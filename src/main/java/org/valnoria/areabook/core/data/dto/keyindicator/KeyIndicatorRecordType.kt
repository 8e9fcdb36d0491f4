/*
 * Record types are stored by constant name; from reverses this and returns null for null, for any
 * unmatched name, and for a name that differs only in case.
 */
package org.valnoria.areabook.core.data.dto.keyindicator

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class KeyIndicatorRecordType: DatabaseValue<String> {
    ACTUAL,
    POTENTIAL;

    companion object {
        fun from(name: String?): KeyIndicatorRecordType? {
            return name?.let { entries.firstOrNull { it.name == name } }
        }
    }

    override fun toDbValue() = name
}
