/*
 * Converts phone types to and from stored integer ids, or looks them up by enum name; both lookups
 * return null for unknown or null input.
 */
package org.valnoria.areabook.data.dto.people

import org.valnoria.areabook.data.db.DatabaseValue

enum class PhoneType(internal val typeId: Int) : DatabaseValue<Int> {
    MOBILE(2),
    HOME(1),
    WORK(3),
    OTHER(4),
    ;

    override fun toDbValue() = typeId

    companion object {
        fun fromId(id: Int?) = values().firstOrNull { id == it.typeId }

        fun fromName(name: String?) = values().firstOrNull { name == it.name }
    }
}
