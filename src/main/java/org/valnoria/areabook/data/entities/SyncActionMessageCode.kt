package org.valnoria.areabook.data.entities

import org.valnoria.areabook.data.db.DatabaseValue

/**
 * Sync message codes, each stored in the database by its numeric id.
 */
enum class SyncActionMessageCode(val id: Int): DatabaseValue<Int> {
    REFER_NO_DESTINATION(0),
    REFER_PROHIBITED_DESTINATION(1);

    override fun toDbValue() = id

    companion object {
        /**
         * Returns null for a null id and for any id not listed, such as 5.
         */
        fun valueOfId(id: Int?): SyncActionMessageCode? {
            return values().firstOrNull { code -> code.id == id }
        }
    }
}
