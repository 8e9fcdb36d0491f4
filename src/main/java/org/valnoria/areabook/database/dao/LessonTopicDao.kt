package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.LessonTopic

@Dao
interface LessonTopicDao : BaseAreaBookIdEntityDao<LessonTopic> {

    @Query("SELECT * FROM lessonTopic WHERE id = :topicId")
    fun findLessonTopicByIdFlow(topicId: String): Flow<LessonTopic?>

    /**
     * Matches rows whose isDefault flag is set. If several rows are flagged, only one is
     * emitted; if none are, null is.
     */
    @Query("SELECT * FROM lessonTopic WHERE isDefault = 1")
    fun findDefaultLessonTopicFlow(): Flow<LessonTopic?>
}
