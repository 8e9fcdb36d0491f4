/*
 * Room queries over BaptismReportPerson rows, split by whether baptismFormStatus is set. Rows
 * without a status are placed by baptismDate against a caller-supplied now: earlier dates are
 * overdue, later ones upcoming, and a date equal to now falls in neither. Rows with a status form
 * the submitted lists. Most queries come unscoped and narrowed by prosAreaId, districtId or
 * zoneId; one-shot calls block, while Flow variants re-emit on table changes.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.database.entities.BaptismReportPerson

/**
 * Inherits the raw findById and BaseDao methods. SQL IS acts as = for the non-null ids and
 * statuses bound here; only IS NULL matches a null column.
 */
@Dao
interface BaptismReportPersonDao : BaseAreaBookIdEntityDao<BaptismReportPerson> {
    /**
     * Room expands the list into one placeholder per area id (prosAreaId); rows in other areas are
     * kept.
     */
    @Query("DELETE FROM BaptismReportPerson WHERE prosAreaId IN (:areaIds)")
    fun deleteByAreaIds(areaIds: List<Long>)

    /**
     * Neither suspend nor a Flow, so Room runs it on the calling thread; keep it off the main
     * thread unless the database allows main-thread queries.
     */
    @Query("SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is null")
    fun personByNullBaptismFormStatus(): List<BaptismReportPerson>

    /**
     * Rows with a null status never match here, so the null variant is needed for them.
     */
    @Query("SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is :status")
    fun personByBaptismFormStatus(status: BaptismFormStatus): List<BaptismReportPerson>

    /**
     * The area, district and zone variants add one equality on prosAreaId, districtId or zoneId to
     * the same status filter.
     */
    @Query("SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is null AND prosAreaId is :areaId")
    fun personByNullBaptismFormStatusByAreaId(areaId: Long): List<BaptismReportPerson>

    @Query("SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is :status AND prosAreaId is :areaId")
    fun personByBaptismFormStatusByAreaId(status: BaptismFormStatus, areaId: Long): List<BaptismReportPerson>

    @Query("SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is null AND districtId is :districtId")
    fun personByNullBaptismFormStatusByDistrictId(districtId: Long): List<BaptismReportPerson>

    @Query("SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is :status AND districtId is :districtId")
    fun personByBaptismFormStatusByDistrictId(status: BaptismFormStatus, districtId: Long): List<BaptismReportPerson>

    @Query("SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is null AND zoneId is :zoneId")
    fun personByNullBaptismFormStatusByZoneId(zoneId: Long): List<BaptismReportPerson>

    @Query("SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is :status AND zoneId is :zoneId")
    fun personByBaptismFormStatusByZoneId(status: BaptismFormStatus, zoneId: Long): List<BaptismReportPerson>

    /**
     * EXISTS makes the result 0 or 1, not a row count; three overdue rows still return 1.
     */
    @Query("SELECT EXISTS (SELECT * FROM BaptismReportPerson WHERE baptismDate < :now and baptismFormStatus is null)")
    fun countOverdueScheduledBaptisms(now: LocalDate): Int

    /**
     * Same 0-or-1 test limited to one zone; the district and area versions differ only in the id
     * column.
     */
    @Query("SELECT EXISTS (SELECT * FROM BaptismReportPerson WHERE baptismDate < :now and baptismFormStatus is null AND zoneId is :zoneId)")
    fun countOverdueScheduledBaptismsByZoneId(now: LocalDate, zoneId: Long): Int

    @Query("SELECT EXISTS (SELECT * FROM BaptismReportPerson WHERE baptismDate < :now and baptismFormStatus is null AND districtId is :districtId)")
    fun countOverdueScheduledBaptismsByDistrictId(now: LocalDate, districtId: Long): Int

    @Query("SELECT EXISTS (SELECT * FROM BaptismReportPerson WHERE baptismDate < :now and baptismFormStatus is null AND prosAreaId is :areaId)")
    fun countOverdueScheduledBaptismsByAreaId(now: LocalDate, areaId: Long): Int

    /**
     * Matches rows with no status whose baptismDate lies strictly between now and end; a baptism
     * dated exactly end gives 0.
     */
    @Query("SELECT EXISTS (SELECT * FROM BaptismReportPerson WHERE baptismDate > :now AND baptismDate < :end AND baptismFormStatus is null)")
    fun countUpcomingBaptismsForDateRange(now: LocalDate, start: LocalDate, end: LocalDate): Int

    @Query("SELECT EXISTS (SELECT * FROM BaptismReportPerson WHERE baptismDate > :now AND baptismDate < :end AND baptismFormStatus is null AND zoneId is :zoneId)")
    fun countUpcomingBaptismsForDateRangeByZoneId(now: LocalDate, start: LocalDate, end: LocalDate, zoneId: Long): Int

    @Query("SELECT EXISTS (SELECT * FROM BaptismReportPerson WHERE baptismDate > :now AND baptismDate < :end AND baptismFormStatus is null AND districtId is :districtId)")
    fun countUpcomingBaptismsForDateRangeByDistrictId(now: LocalDate, start: LocalDate, end: LocalDate, districtId: Long): Int

    @Query("SELECT EXISTS (SELECT * FROM BaptismReportPerson WHERE baptismDate > :now AND baptismDate < :end AND baptismFormStatus is null AND prosAreaId is :areaId)")
    fun countUpcomingBaptismsForDateRangeByAreaId(now: LocalDate, start: LocalDate, end: LocalDate, areaId: Long): Int

    /**
     * Oldest overdue first. Each re-emission reuses the now bound at subscription, so a row whose
     * date later passes stays out until a new Flow is built.
     */
    @Query("SELECT * FROM BaptismReportPerson WHERE (baptismDate < :now) AND baptismFormStatus is null ORDER by baptismDate ASC")
    fun getOverdueBaptismPersonsFlow(now: LocalDate): Flow<List<BaptismReportPerson>>

    /**
     * Soonest upcoming first; rows with equal baptismDate have no defined relative order.
     */
    @Query("SELECT * FROM BaptismReportPerson WHERE baptismDate > :now and baptismFormStatus is null ORDER BY baptismDate ASC")
    fun getUpcomingBaptismPersonsFlow(now: LocalDate): Flow<List<BaptismReportPerson>>

    @Query("SELECT * FROM BaptismReportPerson WHERE baptismDate < :now and baptismFormStatus is null AND prosAreaId is :areaId ORDER BY baptismDate ASC")
    fun getOverdueBaptismPersonsByAreaIdFlow(now: LocalDate, areaId: Long): Flow<List<BaptismReportPerson>>

    @Query("SELECT * FROM BaptismReportPerson WHERE baptismDate < :now and baptismFormStatus is null AND districtId is :districtId ORDER BY baptismDate ASC")
    fun getOverdueBaptismPersonsByDistrictIdFlow(now: LocalDate, districtId: Long): Flow<List<BaptismReportPerson>>

    @Query("SELECT * FROM BaptismReportPerson WHERE baptismDate < :now and baptismFormStatus is null AND zoneId is :zoneId ORDER BY baptismDate ASC")
    fun getOverdueBaptismPersonsByZoneIdFlow(now: LocalDate, zoneId: Long): Flow<List<BaptismReportPerson>>

    @Query("SELECT * FROM BaptismReportPerson WHERE baptismDate > :now and baptismFormStatus is null AND prosAreaId is :areaId ORDER BY baptismDate ASC")
    fun getUpcomingBaptismPersonsByAreaIdFlow(now: LocalDate, areaId: Long): Flow<List<BaptismReportPerson>>

    @Query("SELECT * FROM BaptismReportPerson WHERE baptismDate > :now and baptismFormStatus is null AND districtId is :districtId ORDER BY baptismDate ASC")
    fun getUpcomingBaptismPersonsByDistrictIdFlow(now: LocalDate, districtId: Long): Flow<List<BaptismReportPerson>>

    @Query("SELECT * FROM BaptismReportPerson WHERE baptismDate > :now and baptismFormStatus is null AND zoneId is :zoneId ORDER BY baptismDate ASC")
    fun getUpcomingBaptismPersonsByZoneIdFlow(now: LocalDate, zoneId: Long): Flow<List<BaptismReportPerson>>

    /**
     * Latest baptism first; only this unscoped list adds the area id as a tiebreak.
     */
    @Query("SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is not null ORDER BY baptismDate DESC, prosAreaId DESC")
    fun getSubmittedBaptismReportPersonsFlow(): Flow<List<BaptismReportPerson>>

    /**
     * Any non-null status value counts as submitted; ties on baptismDate come back in no set
     * order.
     */
    @Query("SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is not null AND prosAreaId is :areaId ORDER BY baptismDate DESC")
    fun getSubmittedBaptismReportPersonsByAreaIdFlow(areaId: Long): Flow<List<BaptismReportPerson>>

    @Query("SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is not null AND districtId is :districtId ORDER BY baptismDate DESC")
    fun getSubmittedBaptismReportPersonsByDistrictIdFlow(districtId: Long): Flow<List<BaptismReportPerson>>

    @Query("SELECT * FROM BaptismReportPerson WHERE baptismFormStatus is not null AND zoneId is :zoneId ORDER BY baptismDate DESC")
    fun getSubmittedBaptismReportPersonsByZoneIdFlow(zoneId: Long): Flow<List<BaptismReportPerson>>
}
