/*
 * Room queries over localUnitActivity: a live count and a live list of upcoming, non-cancelled
 * activities, a live lookup of one activity joined to its related rows, and a bulk delete by unit.
 * The now default is evaluated when the method is called, so each returned Flow keeps that cutoff.
 * An activity whose start passes while the Flow is collected stays included until the method is
 * called again.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.event.LocalUnitActivityStatus
import org.valnoria.areabook.database.entities.LocalUnitActivity
import org.valnoria.areabook.database.entities.LocalUnitActivityWithLoadedData

@Dao
interface LocalUnitActivityDao : BaseDao<LocalUnitActivity> {
    /**
     * An activity counts as future when startTime is at or after now, so one starting exactly at
     * now is included. Cancelled ones are excluded by comparing against the bound status.
     */
    @Query(COUNT_FUTURE_LOCAL_UNIT_ACTIVITIES)
    fun countFutureLocalUnitActivitiesFlow(
        now: Long = Instant.now().toEpochMilli(),
        cancelledStatus: LocalUnitActivityStatus = LocalUnitActivityStatus.Cancelled,
    ): Flow<Int>

    @Query(FIND_ALL_FUTURE_ACTIVITIES)
    fun findAllFutureActivitiesFlow(
        now: Long = Instant.now().toEpochMilli(),
        cancelledStatus: LocalUnitActivityStatus = LocalUnitActivityStatus.Cancelled,
    ): Flow<List<LocalUnitActivityWithLoadedData>>

    @Query(FIND_LOCAL_UNIT_ACTIVITY_WITH_LOADED_DATA_BY_ID)
    fun findLocalUnitActivityWithLoadedDataByIdFlow(localUnitActivityId: String): Flow<LocalUnitActivityWithLoadedData?>

    @Query(DELETE_LOCAL_UNIT_ACTIVITIES_BY_UNIT_IDS)
    fun deleteLocalUnitActivitiesByUnitIds(unitIds: List<Long>)
}

const val COUNT_FUTURE_LOCAL_UNIT_ACTIVITIES = """
        SELECT COUNT(*) FROM localUnitActivity
            WHERE startTime >= :now
            AND status != :cancelledStatus
    """
/**
 * Applies the same future and non-cancelled filter as the count, so the list size matches the
 * count for the same now. Rows are ordered soonest first.
 */
const val FIND_ALL_FUTURE_ACTIVITIES = """
        SELECT la.* FROM localUnitActivity la
            WHERE la.startTime >= :now
            AND la.status != :cancelledStatus
            ORDER BY la.startTime
    """
/**
 * The LEFT JOINs keep the activity even when its activity, visibility or unit row is missing;
 * those columns then come back null. The Flow emits null when no activity has the id.
 */
const val FIND_LOCAL_UNIT_ACTIVITY_WITH_LOADED_DATA_BY_ID = """
        SELECT la.*, a.*, v.*, u.* FROM localUnitActivity la
            LEFT JOIN activity a ON a.id = la.activityId
            LEFT JOIN activityVisibility v ON v.id = la.visibilityId
            LEFT JOIN unit u ON u.id = la.unitId
            WHERE localUnitActivityId = :localUnitActivityId
    """
const val DELETE_LOCAL_UNIT_ACTIVITIES_BY_UNIT_IDS = """
        DELETE FROM localUnitActivity WHERE unitId IN (:unitIds)
    """
