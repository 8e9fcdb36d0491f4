package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.core.data.dto.principle.PrincipleLessonWithPrincipleCount
import org.valnoria.areabook.database.entities.PrincipleLesson

@Dao
interface PrincipleLessonDao : BaseAreaBookIdEntityDao<PrincipleLesson> {

    @Query(SqlQuery.PRINCIPLE_LESSONS_BY_ID)
    fun getAllPrincipleLessonsFlow(): Flow<List<PrincipleLesson>>

    /**
     * Returns each lesson with its principle count; principleType restricts which teaching items
     * are counted.
     */
    @Query(SqlQuery.LESSON_PRINCIPLE_COUNT)
    fun getLessonPrincipleCountsFlow(principleType: TeachingItemType = TeachingItemType.PRINCIPLE): Flow<List<PrincipleLessonWithPrincipleCount>>

}
