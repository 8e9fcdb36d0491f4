/*
 * Room access to localInfoSteward rows by person id. It offers a single-row lookup and a delete of
 * all of that person's rows, with the SQL in top-level constants.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.LocalInfoSteward

@Dao
interface LocalInfoStewardDao : BaseAreaBookIdEntityDao<LocalInfoSteward> {

    @Query(FIND_STEWARD_BY_PERSON_ID)
    fun findStewardByPersonId(
        personId: String?,
    ): LocalInfoSteward?

    @Query(DELETE_LOCAL_INFO_STEWARD_BY_PERSON_ID)
    fun deleteLocalInfoStewardByPersonId(personId: String)
}

/**
 * LIMIT 1 keeps the result to one row even if several share the person id. A null personId binds
 * as NULL, which = never matches, so the lookup then returns null.
 */
const val FIND_STEWARD_BY_PERSON_ID = """
    SELECT * FROM localInfoSteward
     WHERE personId = :personId LIMIT 1
"""
const val DELETE_LOCAL_INFO_STEWARD_BY_PERSON_ID = """
    DELETE FROM localInfoSteward WHERE personId = :personId
"""
