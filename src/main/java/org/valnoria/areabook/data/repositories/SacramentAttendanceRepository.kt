/*
 * Wraps the sacrament attendance DAO in suspend functions that pass arguments straight through;
 * the DAO methods themselves are blocking, so each query runs on the thread of whichever
 * dispatcher the caller uses.
 */
package org.valnoria.areabook.data.repositories

import java.time.LocalDate
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.SacramentAttendance
import javax.inject.Inject

class SacramentAttendanceRepository @Inject constructor(
) :
    BaseSyncEntityRepository<SacramentAttendance>(SacramentAttendance::class.java) {


    override fun getDao() = AreaBookDatabaseService.database.sacramentAttendanceDao

    /**
     * Takes a non-null date, so the DAO's null case, which never matches, cannot arise from here.
     */
    suspend fun findByPersonIdAndDate(personId: String, date: LocalDate): SacramentAttendance? {
        return getDao().findByPersonIdAndDate(personId, date)
    }

    suspend fun findByPersonIdAndDateRange(personId: String, startDate: LocalDate, endDate: LocalDate): List<SacramentAttendance> {
        return getDao().findByPersonIdAndDateRange(personId, startDate, endDate)
    }

    suspend fun findByDate(date: LocalDate): List<SacramentAttendance> {
        return getDao().findByDate(date)
    }

    /**
     * Inclusive of date: a row dated exactly on date is counted.
     */
    suspend fun countByPersonIdBeforeDateInclusive(personId: String, date: LocalDate): Int {
        return getDao().countByPersonIdBeforeDateInclusive(personId, date)
    }

    suspend fun countByPersonIdAndDateRange(personId: String, startDate: LocalDate, endDate: LocalDate): Int {
        return getDao().countByPersonIdAndDateRange(personId, startDate, endDate)
    }

    suspend fun deleteByPersonId(personId: String) {
        getDao().deleteByPersonId(personId)
    }

    /**
     * Passes no ownerStatus, so the DAO default applies and only PRIMARY-owned people's dates are
     * returned.
     */
    suspend fun findAllSundaysWithSacramentAttendanceInRange(startDate: LocalDate, endDate: LocalDate): List<LocalDate> {
        return getDao().findAllSundaysWithSacramentAttendanceInRange(startDate, endDate)
    }
}
