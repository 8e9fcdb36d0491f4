/*
 * Declares the teaching item queries on top of BaseSyncEntityDao. It offers a streamed list of
 * TeachingItemInfo for one event, three single lookups for a person and an optional teaching item,
 * and a streamed list of shared content for a person. The shared content lookup filters by
 * TeachingItemType.CONTENT_SHARE unless the caller passes another type.
 */
package org.valnoria.areabook.database.dao

import org.valnoria.areabook.core.data.dto.event.SharedContentInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.TeachingItem

interface TeachingItemDao : BaseSyncEntityDao<TeachingItem> {

    fun findAllTeachingItemsOnEventFlow(eventId: String): Flow<List<TeachingItemInfo>>

    /**
     * The three single lookups take the current time as now, so the caller sets the time the query
     * uses. teachingItemId may be null, and each result may be null.
     */
    fun findNextLessonForPersonAndTeachingItem(
        personId: String,
        teachingItemId: String?,
        now: Long,
    ): Event?

    fun findFollowupCommitmentDetailForPersonAndTeachingItem(
        personId: String,
        teachingItemId: String?,
        now: Long,
    ): String?

    fun findNextLessonCommitmentDetailForPersonAndTeachingItem(
        personId: String,
        teachingItemId: String?,
        now: Long,
    ): String?

    fun findSharedContentForPersonFlow(
        personId: String,
        contentShareType: TeachingItemType = TeachingItemType.CONTENT_SHARE,
    ): Flow<List<SharedContentInfo>>
}
