/*
 * Room DAO for person progress principles, listing all of a person's principles or only the
 * untouched ones of one teaching item type.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.database.entities.PersonProgressPrinciple

@Dao
interface PersonProgressPrincipleDao : BaseAreaBookIdEntityDao<PersonProgressPrinciple> {

    @Query("SELECT * FROM person_progress_principle WHERE personAreaBookId = :personId")
    fun findByPersonId(personId: String): List<PersonProgressPrinciple>

    /**
     * A principle counts as empty when its supplement is blank after trim, it has zero minutes and
     * no commitment was begun. A null principleSupplement gives a null trim and does not match.
     */
    @Query("""
        SELECT * FROM person_progress_principle
        WHERE teachingItemType = :teachingItemType
          AND personAreaBookId = :personId
          AND trim(principleSupplement) = ''
          AND totalMinutes = 0
          AND personBeganCommitment = 0
    """)
    fun findAllPersonProgressPrinciplesWithEmptyByPersonId(personId: String, teachingItemType: TeachingItemType): List<PersonProgressPrinciple>

}
