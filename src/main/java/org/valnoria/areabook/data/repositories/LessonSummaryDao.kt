/*
 * Room DAO for LessonSummary that adds nothing to BaseAreaBookIdEntityDao.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import org.valnoria.areabook.data.entities.LessonSummary

@Dao
interface LessonSummaryDao: BaseAreaBookIdEntityDao<LessonSummary> {
}
