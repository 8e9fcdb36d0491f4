/*
 * Pairs each email kind with the integer id it is stored under.
 */
package org.valnoria.areabook.data.dto.people

import org.valnoria.areabook.data.db.DatabaseValue

/**
 * The ids are not in declaration order, so lookups compare typeId rather than ordinal.
 */
enum class EmailType(internal val typeId: Int) : DatabaseValue<Int> {
    PERSONAL(1),
    WORK(3),
    FAMILY(5),
    OTHER(4);

    companion object {
        /**
         * Returns null for a null or unmatched id; 2, for example, matches no constant.
         */
        fun fromId(id: Int?): EmailType? {
            for (type in values()) {
                if (id == type.typeId)
                    return type
            }
            return null
        }

        /**
         * Matches the exact, case-sensitive constant name, such as "WORK".
         */
        fun fromName(name: String?): EmailType? {
            for (type in values()) {
                if (name == type.name)
                    return type
            }
            return null
        }
    }

    override fun toDbValue(): Int {
        return typeId
    }
}
