/*
 * Maps tag kinds to integer ids kept in the database: toDbValue writes the id and fromTypeTagId
 * turns it back into a constant.
 */
package org.valnoria.areabook.data.dto

import org.valnoria.areabook.data.db.DatabaseValue

enum class TagType (val typeTagId: Int) : DatabaseValue<Int> {
    BACKGROUND_INFO(1),
    HELP_NEEDED(2)
    ;

    override fun toDbValue(): Int {
        return typeTagId
    }

    companion object {
        /**
         * Returns null for a null id or an id matching no constant, e.g. 3.
         */
        fun fromTypeTagId(typeTagId: Int?): TagType? {
            TagType.values().forEach { type ->
                if (typeTagId != null && typeTagId == type.typeTagId) {
                    return type
                }
            }
            return null
        }
    }

}
