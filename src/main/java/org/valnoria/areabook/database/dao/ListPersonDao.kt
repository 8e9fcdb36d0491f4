/*
 * Runs person-list queries whose SQL the caller builds as a SupportSQLiteQuery, returning either
 * rows or counts. It also has two fixed counts of baptism dates on either side of a given day. The
 * raw queries name ListPerson in observedEntities, so their Flow forms re-run when Room
 * invalidates the tables tied to it.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.people.ListPerson

@Dao
interface ListPersonDao {

    @RawQuery(
        observedEntities = [ListPerson::class],
    )
    fun findListPersonsFlow(
        query: SupportSQLiteQuery
    ): Flow<List<ListPerson>>

    /**
     * The caller's SQL must produce a single integer column for Room to map the result to Int.
     */
    @RawQuery(
        observedEntities = [ListPerson::class],
    )
    fun countPersonsToNurtureFlow(
        query: SupportSQLiteQuery,
    ): Flow<Int>

    @RawQuery(
        observedEntities = [ListPerson::class],
    )
    fun countUncontactedFollowupsFlow(
        query: SupportSQLiteQuery,
    ): Flow<Int>

    /**
     * Counts joined rows, so a person with two qualifying personCorresp rows is counted twice.
     * Dates strictly before now are overdue, and a null sinceDate removes the lower bound.
     */
    @Query("""
        SELECT count(*) FROM person
        INNER JOIN personCorresp AS st on person.areaBookId = st.linkedPersonId
        WHERE st.teacherId is not null
        AND st.baptismDate < :now
        AND (:sinceDate IS NULL OR st.baptismDate >= :sinceDate)
    """)
    fun countOverdueBaptismsSinceDateWeekFlow(
        now: LocalDate,
        sinceDate: LocalDate?,
    ): Flow<Int>

    /**
     * A baptism dated exactly now counts here rather than as overdue. untilDate is inclusive, and
     * a null untilDate removes the upper limit.
     */
    @Query("""
        SELECT count(*) FROM person
        INNER JOIN personCorresp AS st on person.areaBookId = st.linkedPersonId
        WHERE st.teacherId is not null
        AND st.baptismDate >= :now
        AND (:untilDate IS NULL OR st.baptismDate <= :untilDate)
    """)
    fun countUpcomingBaptismsFromNowUntilDateFlow(
        now: LocalDate,
        untilDate: LocalDate?,
    ): Flow<Int>

    @RawQuery(
        observedEntities = [ListPerson::class],
    )
    fun countListPersons(
        query: SupportSQLiteQuery,
    ): Int

    @RawQuery(
        observedEntities = [ListPerson::class],
    )
    fun findListPersons(
        query: SupportSQLiteQuery,
    ): List<ListPerson>

}
