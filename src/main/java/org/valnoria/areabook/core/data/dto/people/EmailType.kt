/*
 * Lists email kinds with ids stored in the database, analytics labels and filter keys, and looks
 * entries up by id or by enum name.
 */
package org.valnoria.areabook.core.data.dto.people

import org.valnoria.areabook.core.data.dto.DatabaseValue
import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue

enum class EmailType(val typeId: Int) : DatabaseValue<Int>, FilterItemValue {
    NONE(-1),
    PERSONAL(1),
    WORK(3),
    FAMILY(5),
    OTHER(4);

    override fun toDbValue() = typeId

    override val analyticDescription: String
        get() = when (this) {
            PERSONAL -> "Personal"
            WORK -> "Work"
            FAMILY -> "Family"
            OTHER -> "Other"
            NONE -> "None"
        }

    override val filterValueKey: String
        get() = typeId.toString()

    companion object {
        // Returns null for a null or unknown id such as 2. The ids are not consecutive, so the
        // lookup scans the entries.
        fun fromId(id: Int?): EmailType? = entries.firstOrNull {
            id != null && id == it.typeId
        }

        // Matches the exact constant name, so "personal" gives null.
        fun fromName(name: String?): EmailType? = entries.firstOrNull {
            name == it.name
        }
    }
}
