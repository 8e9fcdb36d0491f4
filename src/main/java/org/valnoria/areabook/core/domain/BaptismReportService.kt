/*
 * Builds the figures and lists behind a baptism report, scoped to an area, district, zone or the
 * whole mission, from rows held in a BaptismReportPerson table. Each public query reads a
 * MissionFilterInfo and picks the narrowest scope that is set, checking area, then district, then
 * zone, and falling back to the whole mission. Count requests are computed once through suspend
 * DAO calls, while the list requests hand back the DAO's Flow directly. Every DAO call goes
 * through a getter that asks AreaBookDatabaseWrapper for its current database each time, so no DAO
 * reference is kept between calls.
 */
package org.valnoria.areabook.core.domain

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.dto.baptismreport.BaptismReportCounts
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.extensions.getEndOfMissionaryWeek
import org.valnoria.areabook.core.extensions.getStartOfMissionaryWeek
import org.valnoria.areabook.database.dao.BaptismReportPersonDao
import org.valnoria.areabook.database.entities.BaptismReportPerson

/**
 * Holds no state of its own besides the wrapper, so one instance can serve any number of callers
 * and always works against the database the wrapper holds at the moment of each call.
 */
class BaptismReportService(private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper) {

    /**
     * Clears every BaptismReportPerson row regardless of area, district or zone.
     */
    suspend fun deleteAllBaptismReportPersons() {
        baptismReportDao.deleteAll(BaptismReportPerson::class.java)
    }

    suspend fun deleteBaptismReportPerson(person: BaptismReportPerson) {
        baptismReportDao.delete(person)
    }

    /**
     * Removes only rows whose area is in areaIds; with an empty list the DAO is handed an empty
     * set of ids.
     */
    suspend fun deleteBaptismReportPersonsByAreaIds(areaIds: List<Long>) {
        baptismReportDao.deleteByAreaIds(areaIds)
    }

    /**
     * Scope is chosen by the first non-null id in the order area, district, zone, so a filter with
     * both areaId 5 and districtId 3 set yields counts for area 5 alone; only when all three are
     * null are mission-wide counts returned.
     */
    suspend fun getBaptismReportCounts(missionFilterInfo: MissionFilterInfo): BaptismReportCounts {
        val selectedAreaId = missionFilterInfo.selectedAreaId
        return if (selectedAreaId != null) {
            getAreaCounts(selectedAreaId)
        } else {
            val selectedDistrictId = missionFilterInfo.selectedDistrictId
            if (selectedDistrictId != null) {
                getDistrictCounts(selectedDistrictId)
            } else {
                val selectedZoneId = missionFilterInfo.selectedZoneId
                if (selectedZoneId != null) {
                    getZoneCounts(selectedZoneId)
                } else {
                    getMissionCounts()
                }
            }
        }
    }

    /**
     * LocalDate.now() is read once per branch when this method runs, so the returned flow keeps
     * using that day as its reference date until the method is called again; a screen kept open
     * past midnight still uses the earlier date.
     */
    fun getOverdueBaptismPersonsFlow(missionFilterInfo: MissionFilterInfo) : Flow<List<BaptismReportPerson>> {
        val selectedAreaId = missionFilterInfo.selectedAreaId
        return if (selectedAreaId != null) {
            baptismReportDao.getOverdueBaptismPersonsByAreaIdFlow(LocalDate.now(), selectedAreaId)
        } else {
            val selectedDistrictId = missionFilterInfo.selectedDistrictId
            if (selectedDistrictId != null) {
                baptismReportDao.getOverdueBaptismPersonsByDistrictIdFlow(LocalDate.now(), selectedDistrictId)
            } else {
                val selectedZoneId = missionFilterInfo.selectedZoneId
                if (selectedZoneId != null) {
                    baptismReportDao.getOverdueBaptismPersonsByZoneIdFlow(LocalDate.now(), selectedZoneId)
                } else {
                    baptismReportDao.getOverdueBaptismPersonsFlow(LocalDate.now())
                }
            }
        }
    }

    /**
     * Unlike the overdue and upcoming lists, this query takes no date, so its result depends only
     * on the chosen scope.
     */
    fun getSubmittedBaptismReportPersons(missionFilterInfo: MissionFilterInfo): Flow<List<BaptismReportPerson>> {
        val selectedAreaId = missionFilterInfo.selectedAreaId
        return if (selectedAreaId != null) {
            baptismReportDao.getSubmittedBaptismReportPersonsByAreaIdFlow(selectedAreaId)
        } else {
            val selectedDistrictId = missionFilterInfo.selectedDistrictId
            if (selectedDistrictId != null) {
                baptismReportDao.getSubmittedBaptismReportPersonsByDistrictIdFlow(selectedDistrictId)
            } else {
                val selectedZoneId = missionFilterInfo.selectedZoneId
                if (selectedZoneId != null) {
                    baptismReportDao.getSubmittedBaptismReportPersonsByZoneIdFlow(selectedZoneId)
                } else {
                    baptismReportDao.getSubmittedBaptismReportPersonsFlow()
                }
            }
        }
    }

    /**
     * Same scope order as the overdue list, and the same rule that today's date is fixed when the
     * flow is created.
     */
    fun getUpcomingBaptismPersonsFlow(missionFilterInfo: MissionFilterInfo) : Flow<List<BaptismReportPerson>> {
        val selectedAreaId = missionFilterInfo.selectedAreaId
        return if (selectedAreaId != null) {
            baptismReportDao.getUpcomingBaptismPersonsByAreaIdFlow(LocalDate.now(), selectedAreaId)
        } else {
            val selectedDistrictId = missionFilterInfo.selectedDistrictId
            if (selectedDistrictId != null) {
                baptismReportDao.getUpcomingBaptismPersonsByDistrictIdFlow(LocalDate.now(), selectedDistrictId)
            } else {
                val selectedZoneId = missionFilterInfo.selectedZoneId
                if (selectedZoneId != null) {
                    baptismReportDao.getUpcomingBaptismPersonsByZoneIdFlow(LocalDate.now(), selectedZoneId)
                } else {
                    baptismReportDao.getUpcomingBaptismPersonsFlow(LocalDate.now())
                }
            }
        }
    }

    /**
     * Passes the whole list to the DAO in one call rather than saving each person in turn.
     */
    suspend fun insertBaptismReportPersons(baptismReportPersons: List<BaptismReportPerson>) {
        baptismReportDao.insertAll(baptismReportPersons)
    }

    suspend fun saveBaptismReportPerson(person: BaptismReportPerson) {
        baptismReportDao.save(person)
    }

    /**
     * The DAO is looked up from the wrapper on every access rather than cached, so it follows
     * whatever database the wrapper currently holds.
     */
    private val baptismReportDao: BaptismReportPersonDao
        get() = areaBookDatabaseWrapper.database.baptismReportPersonDao

    /**
     * Fills a fresh BaptismReportCounts for one area with the DAO's suspend queries, one after
     * another; the district, zone and mission versions below follow the same steps and differ only
     * in which DAO queries they call.
     */
    private suspend fun getAreaCounts(areaId: Long) = BaptismReportCounts().apply {
        // To Submit Non-CMIS Members/Persons without cmisId
        val submitCount = baptismReportDao.personByNullBaptismFormStatusByAreaId(areaId).count { includeInNotSubmittedCount(it) }
        notSubmittedBaptismForms = submitCount

        // Submitted = pending & rejected
        val pendingCount = baptismReportDao.personByBaptismFormStatusByAreaId(BaptismFormStatus.PENDING, areaId).size
        pendingBaptismForms = pendingCount
        // Pending and rejected are counted by loading the matching rows and taking the list size,
        // so the whole list is read just to get its length.
        val rejectedCount = baptismReportDao.personByBaptismFormStatusByAreaId(BaptismFormStatus.REJECTED, areaId).size
        rejectedBaptismForms = rejectedCount

        // Successful forms & persons without a form status that count as submitted
        val cmisPersonsSuccessForms = baptismReportDao.personByBaptismFormStatusByAreaId(BaptismFormStatus.SUCCESS, areaId).size
        // Reloads the same null-status rows used for notSubmittedBaptismForms and keeps the
        // complementary subset. For example, with four such rows, where one has cmisServicesMember
        // false, one has a null cmisId and two have both set, two go to notSubmitted and two are
        // added here.
        val nonCmisMembers = baptismReportDao.personByNullBaptismFormStatusByAreaId(areaId).count { includeInSubmittedCount(it) }
        // With 3 SUCCESS rows and the two qualifying null-status rows from that example,
        // successfulBaptismForms becomes 5.
        successfulBaptismForms = cmisPersonsSuccessForms + nonCmisMembers

        // Upcoming baptisms
        val startOfMissionaryWeek = LocalDate.now().getStartOfMissionaryWeek()
        // Week 1 runs from the start of the missionary week containing today to that week's end;
        // today is passed to the DAO as its own argument next to the two week bounds.
        upcomingBaptismsWeek1 = baptismReportDao.countUpcomingBaptismsForDateRangeByAreaId(
            LocalDate.now(),
            startOfMissionaryWeek,
            startOfMissionaryWeek.getEndOfMissionaryWeek(),
            areaId
        )
        // plusWeeks(1) moves the start forward seven days, so if week 1 starts on day D, week 2
        // spans D+7 to the end of that week, and week 3 below starts at D+14.
        upcomingBaptismsWeek2 = baptismReportDao.countUpcomingBaptismsForDateRangeByAreaId(
            LocalDate.now(),
            startOfMissionaryWeek.plusWeeks(1),
            startOfMissionaryWeek.plusWeeks(1).getEndOfMissionaryWeek(),
            areaId
        )
        upcomingBaptismsWeek3 = baptismReportDao.countUpcomingBaptismsForDateRangeByAreaId(
            LocalDate.now(),
            startOfMissionaryWeek.plusWeeks(2),
            startOfMissionaryWeek.plusWeeks(2).getEndOfMissionaryWeek(),
            areaId
        )

        // The overdue count is measured against today's date, read again here rather than reused
        // from the week calculation above.
        overdueBaptismGoalDates = baptismReportDao.countOverdueScheduledBaptismsByAreaId(LocalDate.now(), areaId)
    }

    /**
     * District-level version of the area counts; every query is filtered by districtId instead of
     * areaId.
     */
    private suspend fun getDistrictCounts(districtId: Long) = BaptismReportCounts().apply {
        // To Submit Non-CMIS Members/Persons without cmisId
        val submitCount = baptismReportDao.personByNullBaptismFormStatusByDistrictId(districtId).count { includeInNotSubmittedCount(it) }
        notSubmittedBaptismForms = submitCount

        // Submitted = pending & rejected
        val pendingCount = baptismReportDao.personByBaptismFormStatusByDistrictId(BaptismFormStatus.PENDING, districtId).size
        pendingBaptismForms = pendingCount
        val rejectedCount = baptismReportDao.personByBaptismFormStatusByDistrictId(BaptismFormStatus.REJECTED, districtId).size
        rejectedBaptismForms = rejectedCount

        // Successful forms & persons without a form status that count as submitted
        val cmisPersonsSuccessForms = baptismReportDao.personByBaptismFormStatusByDistrictId(BaptismFormStatus.SUCCESS, districtId).size
        val nonCmisMembers = baptismReportDao.personByNullBaptismFormStatusByDistrictId(districtId).count { includeInSubmittedCount(it) }
        successfulBaptismForms = cmisPersonsSuccessForms + nonCmisMembers

        // Upcoming baptisms
        val startOfMissionaryWeek = LocalDate.now().getStartOfMissionaryWeek()
        upcomingBaptismsWeek1 = baptismReportDao.countUpcomingBaptismsForDateRangeByDistrictId(
            LocalDate.now(),
            startOfMissionaryWeek,
            startOfMissionaryWeek.getEndOfMissionaryWeek(),
            districtId
        )
        upcomingBaptismsWeek2 = baptismReportDao.countUpcomingBaptismsForDateRangeByDistrictId(
            LocalDate.now(),
            startOfMissionaryWeek.plusWeeks(1),
            startOfMissionaryWeek.plusWeeks(1).getEndOfMissionaryWeek(),
            districtId
        )
        upcomingBaptismsWeek3 = baptismReportDao.countUpcomingBaptismsForDateRangeByDistrictId(
            LocalDate.now(),
            startOfMissionaryWeek.plusWeeks(2),
            startOfMissionaryWeek.plusWeeks(2).getEndOfMissionaryWeek(),
            districtId
        )

        overdueBaptismGoalDates = baptismReportDao.countOverdueScheduledBaptismsByDistrictId(LocalDate.now(), districtId)
     }

    /**
     * Mission-wide version of the counts; none of these DAO queries takes an area, district or
     * zone id, so every row in the table is considered.
     */
    private suspend fun getMissionCounts() = BaptismReportCounts().apply {
        // To Submit Non-CMIS Members/Persons without cmisId
        val submitCount = baptismReportDao.personByNullBaptismFormStatus().count { includeInNotSubmittedCount(it) }
        notSubmittedBaptismForms = submitCount

        // Submitted = pending & rejected
        val pendingCount = baptismReportDao.personByBaptismFormStatus(BaptismFormStatus.PENDING).size
        pendingBaptismForms = pendingCount
        val rejectedCount = baptismReportDao.personByBaptismFormStatus(BaptismFormStatus.REJECTED).size
        rejectedBaptismForms = rejectedCount

        // Successful forms & persons without a form status that count as submitted
        val cmisPersonsSuccessForms = baptismReportDao.personByBaptismFormStatus(BaptismFormStatus.SUCCESS).size
        val nonCmisMembers = baptismReportDao.personByNullBaptismFormStatus().count { includeInSubmittedCount(it) }
        successfulBaptismForms = cmisPersonsSuccessForms + nonCmisMembers

        // Upcoming baptisms
        val startOfMissionaryWeek = LocalDate.now().getStartOfMissionaryWeek()
        upcomingBaptismsWeek1 = baptismReportDao.countUpcomingBaptismsForDateRange(
            LocalDate.now(),
            startOfMissionaryWeek,
            startOfMissionaryWeek.getEndOfMissionaryWeek()
        )
        upcomingBaptismsWeek2 = baptismReportDao.countUpcomingBaptismsForDateRange(
            LocalDate.now(),
            startOfMissionaryWeek.plusWeeks(1),
            startOfMissionaryWeek.plusWeeks(1).getEndOfMissionaryWeek()
        )
        upcomingBaptismsWeek3 = baptismReportDao.countUpcomingBaptismsForDateRange(
            LocalDate.now(),
            startOfMissionaryWeek.plusWeeks(2),
            startOfMissionaryWeek.plusWeeks(2).getEndOfMissionaryWeek()
        )

        overdueBaptismGoalDates = baptismReportDao.countOverdueScheduledBaptisms(LocalDate.now())
    }

    /**
     * Zone-level version of the area counts; every query is filtered by zoneId.
     */
    private suspend fun getZoneCounts(zoneId: Long) = BaptismReportCounts().apply {
        // To Submit Non-CMIS Members/Persons without cmisId
        val submitCount = baptismReportDao.personByNullBaptismFormStatusByZoneId(zoneId).count { includeInNotSubmittedCount(it) }
        notSubmittedBaptismForms = submitCount

        // Submitted = pending & rejected
        val pendingCount = baptismReportDao.personByBaptismFormStatusByZoneId(BaptismFormStatus.PENDING, zoneId).size
        pendingBaptismForms = pendingCount
        val rejectedCount = baptismReportDao.personByBaptismFormStatusByZoneId(BaptismFormStatus.REJECTED, zoneId).size
        rejectedBaptismForms = rejectedCount

        // Successful forms & persons without a form status that count as submitted
        val cmisPersonsSuccessForms = baptismReportDao.personByBaptismFormStatusByZoneId(BaptismFormStatus.SUCCESS, zoneId).size
        val nonCmisMembers = baptismReportDao.personByNullBaptismFormStatusByZoneId(zoneId).count { includeInSubmittedCount(it) }
        successfulBaptismForms = cmisPersonsSuccessForms + nonCmisMembers

        // Upcoming baptisms
        val startOfMissionaryWeek = LocalDate.now().getStartOfMissionaryWeek()
        upcomingBaptismsWeek1 = baptismReportDao.countUpcomingBaptismsForDateRangeByZoneId(
            LocalDate.now(),
            startOfMissionaryWeek,
            startOfMissionaryWeek.getEndOfMissionaryWeek(),
            zoneId
        )
        upcomingBaptismsWeek2 = baptismReportDao.countUpcomingBaptismsForDateRangeByZoneId(
            LocalDate.now(),
            startOfMissionaryWeek.plusWeeks(1),
            startOfMissionaryWeek.plusWeeks(1).getEndOfMissionaryWeek(),
            zoneId
        )
        upcomingBaptismsWeek3 = baptismReportDao.countUpcomingBaptismsForDateRangeByZoneId(
            LocalDate.now(),
            startOfMissionaryWeek.plusWeeks(2),
            startOfMissionaryWeek.plusWeeks(2).getEndOfMissionaryWeek(),
            zoneId
        )

        overdueBaptismGoalDates = baptismReportDao.countOverdueScheduledBaptismsByZoneId(LocalDate.now(), zoneId)
    }

    /**
     * A null-status person is counted as not submitted when the membership flag is explicitly
     * false or when cmisId is missing. Any value of the flag other than false, together with a
     * present cmisId, keeps the person out of this count.
     */
    fun includeInNotSubmittedCount(person: BaptismReportPerson): Boolean {
        val cmisServicesMember = person.cmisServicesMember
        val cmisId = person.cmisId
        return (cmisServicesMember == false || cmisId == null)
    }

    /**
     * This is the exact negation of includeInNotSubmittedCount, so every null-status person falls
     * into exactly one of the two counts. Changing one predicate without the other would make
     * people appear twice or not at all in the report.
     */
    fun includeInSubmittedCount(person: BaptismReportPerson): Boolean {
        val cmisServicesMember = person.cmisServicesMember
        val cmisId = person.cmisId
        // For example, a person whose flag is true and whose cmisId is 42 returns true here, while
        // the same person with a null cmisId returns false and moves to the not-submitted count.
        return (cmisServicesMember != false && cmisId != null)
    }
}
