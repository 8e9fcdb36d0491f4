/*
 * Reads active nurture message templates (statusFlag = 1) for one language. Results can be
 * narrowed by category, by the type's teaching item, by offer item, or by the person a template
 * was shared with. Blocking list queries sit beside Flow queries that re-emit on table changes.
 * Ordering differs per query: newest createdDateTime first, by title, or no defined order.
 */
package org.valnoria.areabook.database.dao

import org.valnoria.areabook.core.data.dto.nurture.NurtureTemplateSharedInfo
import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.database.entities.NurtureMessageTemplate

@Dao
interface NurtureMessageTemplateDao: BaseAreaBookIdEntityDao<NurtureMessageTemplate> {
    @Query("""SELECT nmt.* 
      FROM nurture_message_template nmt 
      WHERE nmt.nurtureMessageLanguageId = :languageId AND nmt.statusFlag = 1
      ORDER BY nmt.createdDateTime DESC""")
    fun findActiveByLanguageId(languageId: Long): List<NurtureMessageTemplate>

    @Query("""SELECT nmt.* 
      FROM nurture_message_template nmt 
      WHERE nmt.nurtureMessageLanguageId = :languageId AND nmt.statusFlag = 1 AND nmt.nurtureMessageCategoryId = :categoryId
      ORDER BY nmt.createdDateTime DESC""")
    fun findActiveByLanguageAndCategoryIdFlow(languageId: Long, categoryId: Long): Flow<List<NurtureMessageTemplate>>

    /**
     * Matches through the template's type. Only templates whose nurture_message_type carries this
     * teaching item id are returned, and in no defined order.
     */
    @Query("""SELECT nmt.* 
      FROM nurture_message_template nmt 
      JOIN nurture_message_type nmty ON nmt.nurtureMessageTypeId = nmty.areaBookId
      WHERE nmt.statusFlag = 1 AND nmty.nurtureMessageTypeTeachingItemId = :teachingItemId
      AND nmt.nurtureMessageLanguageId = :languageId""")
    fun findActiveByLanguageIdAndTeachingItemId(languageId: Long, teachingItemId: String): List<NurtureMessageTemplate>

    /**
     * The chain goes from template to type, to the teaching item map, to the teaching item. A
     * template therefore appears once for each mapped teaching item with this offerItemId, since
     * no DISTINCT is applied.
     */
    @Query("""SELECT nmt.* FROM nurture_message_template nmt
      JOIN nurture_message_type_teaching_item_map jmap ON jmap.nurtureMessageTypeId = nmt.nurtureMessageTypeId
      JOIN nurture_message_type_teaching_item j ON jmap.nurtureMessageTypeTeachingItemId = j.areaBookId
      WHERE j.offerItemId = :offerItemId AND nmt.statusFlag = 1 AND nmt.nurtureMessageLanguageId = :languageId
      ORDER BY nmt.title""")
    fun findActiveByLanguageIdAndOfferItemId(languageId: Long, offerItemId: Long): List<NurtureMessageTemplate>

    /**
     * Works as the counterpart of the teaching-item query. It keeps only templates whose type has
     * no teaching item id set, whether NULL or ''.
     */
    @Query("""SELECT nmt.* 
      FROM nurture_message_template nmt 
      JOIN nurture_message_type nmty ON nmt.nurtureMessageTypeId = nmty.areaBookId
      WHERE nmt.statusFlag = 1 AND (nmty.nurtureMessageTypeTeachingItemId IS NULL OR nmty.nurtureMessageTypeTeachingItemId = '')
      AND nmt.nurtureMessageLanguageId = :languageId
      ORDER BY nmt.title""")
    fun findActiveByLanguageIdExcludeTemplatesAssociatedWithTeachingItems(languageId: Long): List<NurtureMessageTemplate>

    /**
     * Walks from person to active household, then to active events with a happened verify status,
     * then to nurture message and template. Only active messages with sourceDeviceId 1 are kept.
     * The status list defaults to EventVerifyStatus.happenedStatuses. A template shared in several
     * events is emitted once per event.
     */
    @Query("""
        SELECT nmt.* 
        FROM person p
        INNER JOIN household h ON p.householdId = h.areaBookId AND h.statusFlag = 1
        INNER JOIN events e ON h.areaBookId = e.householdId AND e.statusFlag = 1 AND e.verifyStatus IN (:happenedEventVerifyStatuses)
        INNER JOIN nurture_message m ON e.nurtureMessageId = m.areaBookId
        INNER JOIN nurture_message_template nmt ON m.nurtureMessageTemplateId = nmt.areaBookId
        WHERE m.statusFlag = 1 AND m.sourceDeviceId = 1 AND p.areaBookId = :personId
    """)
    fun findNurtureTemplatesSharedWithPersonFlow(personId: String, happenedEventVerifyStatuses: List<EventVerifyStatus> = EventVerifyStatus.happenedStatuses): Flow<List<NurtureTemplateSharedInfo>>

}
