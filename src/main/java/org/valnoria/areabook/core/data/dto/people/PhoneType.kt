/*
 * Enumerates phone slot kinds with stable integer ids used for storage, filter keys and lookup;
 * ids do not follow declaration order, since HOME is 1 and MOBILE is 2.
 */
package org.valnoria.areabook.core.data.dto.people

import org.valnoria.areabook.core.data.dto.DatabaseValue
import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue

enum class PhoneType(val typeId: Int): DatabaseValue<Int>, FilterItemValue {
    NONE(-1),
    MOBILE(2),
    HOME(1),
    WORK(3),
    OTHER(4);

    override fun toDbValue() = typeId

    companion object {
        /**
         * Returns null for a null or unmatched id; only -1 yields NONE.
         */
        fun fromId(id: Int?) = entries.find {it.typeId == id}

        fun fromName(name: String?) = entries.find { it.name == name }
    }

    override val analyticDescription: String
        get() = when (this) {
            MOBILE -> "Mobile"
            HOME -> "Home"
            WORK -> "Work"
            OTHER -> "Other"
            NONE -> "None"
        }

    override val filterValueKey get() = typeId.toString()
}
