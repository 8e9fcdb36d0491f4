package org.valnoria.areabook.data.entities

import org.valnoria.areabook.data.db.DatabaseValue

/**
 * Sync step states, each stored in the database by its enum name.
 */
enum class SyncActionState : DatabaseValue<String> {
    NEW, FAILED, PENDING;

    /**
     * Renaming a constant changes the stored text.
     */
    override fun toDbValue(): String = toString()
}
