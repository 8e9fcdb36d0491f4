/*
 * Streams nurture message types as Flows: either every active type that has an active template, or
 * the single type behind one template.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.NurtureMessageType

@Dao
interface NurtureMessageTypeDao : BaseAreaBookIdEntityDao<NurtureMessageType> {

    /**
     * DISTINCT collapses the one-row-per-template join, so each qualifying type appears once,
     * sorted by title.
     */
    @Transaction
    @Query("""SELECT DISTINCT t.* FROM nurture_message_type t INNER JOIN nurture_message_template nmt ON nmt.nurtureMessageTypeId = t.areaBookId WHERE t.statusFlag = 1 AND nmt.statusFlag = 1 ORDER BY t.title""")
    fun findActiveNurtureMessageTypesWithActiveTemplatesFlow(): Flow<List<NurtureMessageType>>

    /**
     * Emits null when the template is missing or inactive, or when its type is inactive.
     */
    @Query("SELECT * FROM nurture_message_type as t WHERE areaBookId IN ( SELECT nurtureMessageTypeId FROM nurture_message_template WHERE areaBookId = :nurtureMessageTemplateId AND statusFlag = 1) AND statusFlag = 1")
    fun findByNurtureMessageTemplateIdFlow(nurtureMessageTemplateId: Long): Flow<NurtureMessageType?>
}
