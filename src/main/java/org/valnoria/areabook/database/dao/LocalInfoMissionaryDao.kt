/*
 * Reads the missionaries stored for a person and deletes those whose person id no longer appears
 * in the person table.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.LocalInfoMissionary

@Dao
interface LocalInfoMissionaryDao : BaseDao<LocalInfoMissionary> {

    /**
     * Unlike the area org cleanup, referral ids are not kept here, so rows keyed by an unassigned
     * referral's id are deleted too.
     */
    @Query("""
        delete from localInfoMissionary
        where localInfoPersonId NOT in (
            SELECT personId FROM person
        )
    """)
    fun deleteLocalInfoMissionariesByPersonId()

    @Query("select * from localInfoMissionary where localInfoPersonId = :personId")
    fun findMissionariesByPersonId(personId: String): List<LocalInfoMissionary>
}
