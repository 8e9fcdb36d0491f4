/*
 * Builds aggregate queries over SocialUserIndicatorValue rows and returns them as
 * SocialInsightCounts, either one result for a filter or one result per cmisId. Each query method
 * appends a WHERE clause, and sometimes a GROUP BY, to one of three shared SELECT fragments.
 * Claimed, status and recordLinked columns are summed across the matching rows. The unclaimed and
 * missed columns are not summed: they are read from one row, except in the whole-table count,
 * which adds one row per queue.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.core.data.dto.insights.SocialInsightCounts
import org.valnoria.areabook.database.entities.SocialUserIndicatorValue

/**
 * With no GROUP BY, the SUM columns collapse all matching rows into one result row, and that row
 * is returned even when no rows match. SQLite fills the bare unclaimed and missed columns from one
 * of the matching rows, so they are not totals.
 */
private const val SOCIAL_INDICATOR_SELECT = """
    SELECT SUM(responsesClaimed) AS responsesClaimed,
    SUM(chatsClaimed) AS chatsClaimed,
    unclaimed,
    responsesUnclaimed,
    chatsUnclaimed,
    missed,
    missedResponses,
    missedChats,
    SUM(responsesWithoutStatus) AS responsesWithoutStatus,
    SUM(chatsWithoutStatus) AS chatsWithoutStatus,
    SUM(responsesWithStatus) AS responsesWithStatus,
    SUM(chatsWithStatus) AS chatsWithStatus,
    SUM(recordLinked) AS recordLinked
    FROM SocialUserIndicatorValue
"""

/**
 * Same SQL text as SOCIAL_INDICATOR_SELECT, so methods built on either fragment aggregate
 * identically.
 */
private const val SOCIAL_INDICATOR_AREA_SELECT = """
    SELECT SUM(responsesClaimed) AS responsesClaimed,
    SUM(chatsClaimed) AS chatsClaimed,
    unclaimed,
    responsesUnclaimed,
    chatsUnclaimed,
    missed,
    missedResponses,
    missedChats,
    SUM(responsesWithoutStatus) AS responsesWithoutStatus,
    SUM(chatsWithoutStatus) AS chatsWithoutStatus,
    SUM(responsesWithStatus) AS responsesWithStatus,
    SUM(chatsWithStatus) AS chatsWithStatus,
    SUM(recordLinked) AS recordLinked
    FROM SocialUserIndicatorValue
"""

// Unclaimed and missed counts are stored per queue, so they are summed once per queueId
private const val SOCIAL_INDICATOR_ALL_SELECT = """
    SELECT SUM(si.responsesClaimed) AS responsesClaimed,
    SUM(si.chatsClaimed) AS chatsClaimed,
    zi.unclaimed,
    zi.responsesUnclaimed,
    zi.chatsUnclaimed,
    zi.missed,
    zi.missedResponses,
    zi.missedChats,
    SUM(si.responsesWithoutStatus) AS responsesWithoutStatus,
    SUM(si.chatsWithoutStatus) AS chatsWithoutStatus,
    SUM(si.responsesWithStatus) AS responsesWithStatus,
    SUM(si.chatsWithStatus) AS chatsWithStatus,
    SUM(si.recordLinked) AS recordLinked
    FROM SocialUserIndicatorValue si
    JOIN (
        SELECT SUM(unclaimed) AS unclaimed,
        SUM(responsesUnclaimed) AS responsesUnclaimed,
        SUM(chatsUnclaimed) AS chatsUnclaimed,
        SUM(missed) AS missed,
        SUM(missedResponses) AS missedResponses,
        SUM(missedChats) AS missedChats
        FROM (SELECT unclaimed, responsesUnclaimed, chatsUnclaimed, missed, missedResponses, missedChats
              FROM SocialUserIndicatorValue
              GROUP BY queueId)
    ) AS zi
"""

@Dao
interface SocialUserIndicatorValueDao : BaseSyncEntityDao<SocialUserIndicatorValue> {

    @Query("$SOCIAL_INDICATOR_AREA_SELECT WHERE areaId = :areaId")
    fun countSocialUserIndicatorByAreaId(areaId: Long): SocialInsightCounts

    /**
     * With both areaId and queueId fixed, the bare unclaimed and missed values come from a row of
     * that one queue.
     */
    @Query("$SOCIAL_INDICATOR_AREA_SELECT WHERE areaId = :areaId AND queueId = :queueId")
    fun countSocialUserIndicatorByAreaIdAndQueueId(areaId: Long, queueId: Long): SocialInsightCounts

    @Query("$SOCIAL_INDICATOR_SELECT WHERE cmisId = :cmisId")
    fun countSocialUserIndicatorByCmisId(cmisId: Long): SocialInsightCounts

    @Query("$SOCIAL_INDICATOR_AREA_SELECT WHERE cmisId = :cmisId AND queueId = :queueId")
    fun countSocialUserIndicatorByCmisIdAndQueueId(cmisId: Long, queueId: Long): SocialInsightCounts

    /**
     * The derived table zi is a single row joined with no ON clause, so every si row pairs with it
     * and the outer SUMs are unchanged. Example: queue 1 has two rows, each with unclaimed 3, and
     * queue 2 has one row with unclaimed 5. zi takes one row per queue and gives 3 + 5 = 8, not
     * 11.
     */
    @Query("$SOCIAL_INDICATOR_ALL_SELECT")
    fun countAllSocialUserIndicators(): SocialInsightCounts

    @Query("$SOCIAL_INDICATOR_AREA_SELECT WHERE queueId = :queueId")
    fun countAllSocialUserIndicatorsAndQueueId(queueId: Long): SocialInsightCounts

    @Query("$SOCIAL_INDICATOR_SELECT WHERE zoneId = :zoneId")
    fun countSocialUserIndicatorByZoneId(zoneId: Long): SocialInsightCounts

    @Query("$SOCIAL_INDICATOR_AREA_SELECT WHERE zoneId = :zoneId AND queueId = :queueId")
    fun countSocialUserIndicatorByZoneIdAndQueueId(zoneId: Long, queueId: Long): SocialInsightCounts

    @Query("$SOCIAL_INDICATOR_AREA_SELECT WHERE districtId = :districtId")
    fun countSocialUserIndicatorByDistrictId(districtId: Long): SocialInsightCounts

    @Query("$SOCIAL_INDICATOR_AREA_SELECT WHERE districtId = :districtId AND queueId = :queueId")
    fun countSocialUserIndicatorByDistrictIdAndQueueId(districtId: Long, queueId: Long): SocialInsightCounts

    /**
     * Returns one result per cmisId that has matching rows, and ids in the list with no rows
     * produce no entry. Room expands :cmisIds into one placeholder per element.
     */
    @Query("$SOCIAL_INDICATOR_AREA_SELECT WHERE cmisId IN (:cmisIds) GROUP BY cmisId")
    fun getSocialInsightCountsByCmisIds(cmisIds: List<Long>): List<SocialInsightCounts>

    @Query("$SOCIAL_INDICATOR_AREA_SELECT WHERE queueId = :queueId AND cmisId IN (:cmisIds) GROUP BY cmisId")
    fun getSocialInsightCountsByCmisIdsAndQueueId(cmisIds: List<Long>, queueId: Long): List<SocialInsightCounts>
}
