/*
 * Room DAO for person progress commitments, offering a live and a blocking list per person plus a
 * joined read. The joined read combines each commitment with the person's first name, its teaching
 * item, the item's category and an optional sacrament set, and filters by category type. Result
 * columns are aliased to match PersonProgressCommitmentTeachingItem.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.PersonProgressCommitmentTeachingItem
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.database.entities.PersonProgressCommitment

@Dao
interface PersonProgressCommitmentDao : BaseAreaBookIdEntityDao<PersonProgressCommitment> {

    @Query("SELECT * FROM person_progress_commitment WHERE personAreaBookId = :personId")
    fun findByPersonIdFlow(personId: String): Flow<List<PersonProgressCommitment>>

    @Query("SELECT * FROM person_progress_commitment WHERE personAreaBookId = :personId")
    fun findByPersonId(personId: String): List<PersonProgressCommitment>

    /**
     * The WHERE on teaching_item_categories drops commitments whose teaching item or category has
     * no match, as their teachingItemType would be null; the people and sacrament-set joins stay
     * optional, so name and teachingItemCustomSetId can be null.
     */
    @Query("""
        SELECT people.firstName as name, people.areaBookId as personId, teaching_items.areaBookId as teachingItemId, teaching_items.name as teachingItemName, teaching_items.icon as teachingItemIcon, teaching_item_categories.name as categoryName, person_progress_sacrament_sets.areaBookId as teachingItemCustomSetId
        FROM person_progress_commitment 
        LEFT JOIN people ON person_progress_commitment.personAreaBookId = people.areaBookId
        LEFT JOIN teaching_items ON person_progress_commitment.teachingItemId = teaching_items.areaBookId
        LEFT JOIN teaching_item_categories ON teaching_items.teachingItemCategoryId = teaching_item_categories.areaBookId
        LEFT JOIN person_progress_sacrament_sets ON person_progress_commitment.personProgressSacramentId = person_progress_sacrament_sets.areaBookId
        WHERE teaching_item_categories.teachingItemType = :teachingItemType
          AND person_progress_commitment.personAreaBookId = :personId
        """)
    fun findPersonProgressCommitmentTeachingItemByPersonId(personId: String, teachingItemType: TeachingItemType): List<PersonProgressCommitmentTeachingItem>

}
