package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.NurtureMessageTypeTeachingItem

@Dao
interface NurtureMessageTypeTeachingItemDao : BaseAreaBookIdEntityDao<NurtureMessageTypeTeachingItem> {

    /**
     * DISTINCT collapses the join fan-out. The language must be a favorite and match the item's
     * language. The survey answer must be missing or 'withChurch'. The person must be in the
     * mapped person group. Items whose type already has a nurture_message_item are dropped by the
     * "mi.nurtureMessageTypeId is null" test.
     */
    @Query("""select distinct nmti.*
        from nurture_message_type_teaching_item nmti
        join nurture_message_type_teaching_item_map map on map.nurtureMessageTypeTeachingItemId = nmti.areaBookId
        join framework_teaching_item_language_map lmTea on nmti.teachingItemId = lmTea.teachingItemId
        join framework_language l on l.languageCode = lmTea.languageCode
        join survey s on nmti.offerItemId = s.areaBookId
        join person_group_map pgm on pgm.personId = s.personId and pgm.personGroupId = lmTea.personGroupId   
        left join survey_answer sa on sa.areaBookId = s.surveyAnswerAreaBookId
        left join nurture_message_type_teaching_item_map imap on nmti.areaBookId = imap.nurtureMessageTypeTeachingItemId 
        left join nurture_message_item mi on mi.nurtureMessageTypeId = imap.nurtureMessageTypeId
            where l.isFavorite = 1 
            and nmti.statusFlag = 1 
            and nmti.nurtureMessageLanguageId = l.nurtureMessageLanguageId
            and nmti.teachingItemId is not null 
            and pgm.statusFlag = 1 
            and pgm.isDeactivatedPersonFlag = 0 
            and s.statusFlag = 1 
            and s.isDeactivatedSurveyFlag = 0 
            and s.surveyTemplateFormat != 'essential_question'
            and (sa.areaBookId is null OR sa.value = 'withChurch')
            and mi.nurtureMessageTypeId is null
        """)
    fun findAvailableNurtureMessageTypeTeachingItemsFlow(): Flow<List<NurtureMessageTypeTeachingItem>>

}
