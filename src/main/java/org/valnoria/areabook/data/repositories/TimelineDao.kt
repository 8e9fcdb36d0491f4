/*
 * Runs caller-assembled SQL through Room's RawQuery and maps each result row onto TimelineItem.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import org.valnoria.areabook.data.dto.people.TimelineItem

@Dao
interface TimelineDao {
    @RawQuery
    fun findTimelineItems(query: SupportSQLiteQuery): List<TimelineItem>
}
