/*
 * Codes for sync action messages, each stored in the database as its integer id.
 */
package org.valnoria.areabook.core.data.dto.sync

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class SyncActionMessageCode(val id: Int) : DatabaseValue<Int> {

    REFER_NO_DESTINATION(0),
    REFER_PROHIBITED_DESTINATION(1);

    override fun toDbValue(): Int = id

    companion object {
        /**
         * A null or unmatched id, such as 5, gives null.
         */
        fun valueOfId(id: Int?): SyncActionMessageCode? = entries.find { it.id == id }
    }
}
