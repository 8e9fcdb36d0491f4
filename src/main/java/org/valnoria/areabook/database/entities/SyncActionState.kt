/*
 * Lists the states of a sync action, each stored in the database by its constant name.
 */
package org.valnoria.areabook.database.entities

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class SyncActionState : DatabaseValue<String> {
    NEW,
    FAILED,
    PENDING;

    override fun toDbValue() = toString()
}
