/*
 * Room queries over KeyIndicator rows: all indicators in frequency order, a lookup by id and
 * frequency, summaries for chosen areas over an inclusive date range, and the earliest and latest
 * indicator dates. The no-argument findAllKeyIndicatorsFlow builds its SQL with the select, from
 * and orderBy helpers and passes it to the raw-query overload. The suspend findSummariesForAreas
 * chooses one of two Flow queries by whether an indicator id is given, then takes a single
 * emission. findAllSummariesPossible builds summary templates for one frequency from ordered and
 * unordered rows.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.database.entities.KeyIndicator

@Dao
interface KeyIndicatorDao : BaseAreaBookIdEntityDao<KeyIndicator> {

    // Daily first, then weekly, then monthly, each by sort order
    fun findAllKeyIndicatorsFlow(): Flow<List<KeyIndicator>> = findAllKeyIndicatorsFlow(
        select("*").from("KeyIndicator")
            .orderBy(
                "CASE keyIndicatorType\nWHEN ? THEN 0\nWHEN ? THEN 1\nWHEN ? THEN 2\nELSE 3\nEND",
                KeyIndicatorFrequency.DAILY,
                KeyIndicatorFrequency.WEEKLY,
                KeyIndicatorFrequency.MONTHLY
            )
            .orderBy("sortOrder")
            .query
    )

    /**
     * observedEntities tells Room which table to watch, since a raw query gives it no table names,
     * and without it the Flow would not re-emit on changes.
     */
    @RawQuery(observedEntities = [KeyIndicator::class])
    fun findAllKeyIndicatorsFlow(query: SupportSQLiteQuery): Flow<List<KeyIndicator>>

    @Query("SELECT * FROM KeyIndicator WHERE keyIndicatorId = :keyIndicatorId AND keyIndicatorType = :frequency")
    fun findByIdAndTypeFlow(keyIndicatorId: Long, frequency: KeyIndicatorFrequency): Flow<KeyIndicator?>

    /**
     * The first branch lists every indicator of this frequency that has a sortOrder, by sortOrder,
     * with allowInc 1. The second branch pairs rows that have no sortOrder, taken in createdDate
     * order, with the ordered rows by position, with allowInc 0. For example, the two oldest such
     * rows take the first and second positions. An empty overrideName falls back to defaultName,
     * and a null overrideGoal falls back to defaultGoal.
     */
    @Query(
        "WITH orderedKeyIndicators AS MATERIALIZED (SELECT *, ROW_NUMBER() OVER (ORDER BY sortOrder) " +
            "FROM KeyIndicator WHERE keyIndicatorType=:frequency AND sortOrder IS NOT NULL) " +
            "SELECT keyIndicatorId, defaultName, defaultDescription, defaultGoal, growUp, " +
            "valueRange, valueCodes, displayPercentage, (SELECT 1 AS keepInResult) AS allowInc " +
            "FROM orderedKeyIndicators " +
            "UNION ALL SELECT COALESCE(k1.keyIndicatorId, k2.keyIndicatorId), " +
            "CASE WHEN k1.overrideName <> '' THEN k1.overrideName ELSE k2.defaultName END, " +
            "k2.defaultDescription, COALESCE(k1.overrideGoal, k2.defaultGoal), k2.growUp, " +
            "k2.valueRange, k2.valueCodes, k2.displayPercentage, 0 AS allowInc " +
            "FROM " +
            "(SELECT *, ROW_NUMBER() OVER (ORDER BY createdDate) AS orderNum " +
                "FROM KeyIndicator " +
                "WHERE keyIndicatorType=:frequency AND sortOrder IS NULL) AS k1 " +
                "JOIN " +
                "(SELECT *, ROW_NUMBER() OVER (ORDER BY sortOrder) AS orderNum FROM orderedKeyIndicators) " +
                "AS k2 ON k1.orderNum = k2.orderNum"
    )
    /**
     * The second branch is an inner join on position, so it yields at most as many rows as the
     * smaller side; with 3 ordered rows and 5 unordered rows, only the 3 oldest unordered rows
     * appear.
     */
    fun findAllSummariesPossible(frequency: KeyIndicatorFrequency): List<KeyIndicatorSummary>

    /**
     * The caller supplies the whole SQL; with no observed entities this is a one-shot read.
     */
    @RawQuery
    fun findSummariesForAreas(query: SupportSQLiteQuery): List<KeyIndicatorSummary>

    /**
     * BETWEEN includes both endpoint dates.
     */
    @Query(
        "SELECT * FROM KeyIndicator WHERE keyIndicatorType = :frequency " +
            "AND keyIndicatorDate BETWEEN :startInclusive AND :endInclusive " +
            "AND prosAreaId IN (:selectedAreaIds)"
    )
    /**
     * SELECT * is mapped onto KeyIndicatorSummary by column name, so the summary fields must match
     * KeyIndicator columns.
     */
    fun findSummariesForAreasFlow(
        startInclusive: LocalDate,
        endInclusive: LocalDate,
        frequency: KeyIndicatorFrequency,
        selectedAreaIds: List<Long>,
    ): Flow<List<KeyIndicatorSummary>>

    @Query(
        "SELECT * FROM KeyIndicator WHERE keyIndicatorType = :frequency " +
            "AND keyIndicatorDate BETWEEN :startInclusive AND :endInclusive " +
            "AND prosAreaId IN (:selectedAreaIds) AND keyIndicatorId = :keyIndicatorId"
    )
    /**
     * Same as the previous query, with an extra keyIndicatorId filter.
     */
    fun findSummariesForAreasByKeyIndicatorIdFlow(
        startInclusive: LocalDate,
        endInclusive: LocalDate,
        frequency: KeyIndicatorFrequency,
        selectedAreaIds: List<Long>,
        keyIndicatorId: Long?,
    ): Flow<List<KeyIndicatorSummary>>

    /**
     * first() takes the current result and then stops collecting, so callers get a single list.
     */
    suspend fun findSummariesForAreas(
        startInclusive: LocalDate,
        endInclusive: LocalDate,
        frequency: KeyIndicatorFrequency,
        selectedAreaIds: List<Long>,
        keyIndicatorId: Long? = null,
    ): List<KeyIndicatorSummary> = if (keyIndicatorId == null) {
        // With no id, rows for every indicator in the areas and date range are returned.
        findSummariesForAreasFlow(startInclusive, endInclusive, frequency, selectedAreaIds).first()
    } else {
        // With, for example, keyIndicatorId 7, only that indicator's rows in those areas and dates
        // are returned.
        findSummariesForAreasByKeyIndicatorIdFlow(
            startInclusive,
            endInclusive,
            frequency,
            selectedAreaIds,
            keyIndicatorId
        )
            .first()
    }

    /**
     * Each area id appears once, however many indicator rows it has.
     */
    @Query("SELECT DISTINCT prosAreaId FROM KeyIndicator")
    fun findAllKeyIndicatorProsAreaIds(): List<Long>

    /**
     * A null prosAreaId makes the first test true, so every area is searched; min gives null when
     * no rows match.
     */
    @Query("SELECT min(keyIndicatorDate) FROM KeyIndicator WHERE keyIndicatorType=:frequency AND (:prosAreaId IS NULL OR prosAreaId = :prosAreaId)")
    fun findMinKeyIndicatorDateFlow(frequency: KeyIndicatorFrequency, prosAreaId: Long?): Flow<LocalDate?>

    /**
     * Mirrors the minimum query, with a null area again meaning all areas, and null when nothing
     * matches.
     */
    @Query("SELECT max(keyIndicatorDate) FROM KeyIndicator WHERE keyIndicatorType=:frequency AND (:prosAreaId IS NULL OR prosAreaId = :prosAreaId)")
    fun findMaxKeyIndicatorDateFlow(frequency: KeyIndicatorFrequency, prosAreaId: Long?): Flow<LocalDate?>

}
