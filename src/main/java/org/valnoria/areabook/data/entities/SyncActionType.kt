package org.valnoria.areabook.data.entities

import org.valnoria.areabook.data.db.DatabaseValue

/**
 * Kinds of sync change, each stored in the database as its enum name.
 */
enum class SyncActionType : DatabaseValue<String> {
    ADD, UPDATE, DELETE, SET_KI_GOAL, ADD_KI_POTENTIAL, DELETE_KI_POTENTIAL;

    override fun toDbValue(): String = toString()
}
