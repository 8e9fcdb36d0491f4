/*
 * Reads lessons and their principles: one query streams every PrincipleLesson row, and the other
 * counts active core principles per lesson through TeachingItemLesson.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.core.data.dto.principle.LessonPrincipleCount
import org.valnoria.areabook.database.entities.PrincipleLesson

@Dao
interface PrincipleLessonDao : BaseAreaBookIdEntityDao<PrincipleLesson> {

    @Query("SELECT * FROM PrincipleLesson")
    fun getAllPrincipleLessonsFlow(): Flow<List<PrincipleLesson>>

    /**
     * A lesson with no active core principle produces no row rather than a zero count, and a
     * principle linked to two lessons counts in both.
     */
    @Query("""
        SELECT COUNT(*) AS principleCount, lessonId
        FROM TeachingItemLesson til
        JOIN TeachingItem ti ON ti.id = til.teachingItemId
        WHERE ti.type = :principleType
        AND ti.isCore = 1
        AND ti.isDeprecated = 0
        GROUP BY til.lessonId
        """)
    fun getLessonPrincipleCountsFlow(principleType: TeachingItemType = TeachingItemType.PRINCIPLE): Flow<List<LessonPrincipleCount>>

}
