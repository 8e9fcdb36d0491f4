/*
 * Repository that forwards each argument unchanged to PersonProgressSacramentAttendanceDao. A null
 * personId therefore still matches all persons, and date bounds stay inclusive.
 */
package org.valnoria.areabook.data.repositories

import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PersonProgressSacramentAttendance

class PersonProgressSacramentAttendanceRepository @Inject constructor()
    : BaseAreaBookIdEntityRepository<PersonProgressSacramentAttendance>(PersonProgressSacramentAttendance::class.java) {
    /**
     * The DAO is read from AreaBookDatabaseService.database on every call instead of being held in
     * a field.
     */
    override fun getDao(): PersonProgressSacramentAttendanceDao =
        AreaBookDatabaseService.database.personProgressSacramentAttendanceDao

    /**
     * The DAO methods are not suspend functions, so each call blocks whichever thread the calling
     * coroutine is running on.
     */
    suspend fun findByPersonId(personId: String?) = getDao().findByPersonId(personId)

    suspend fun countByPersonIdBeforeDateInclusive(personId: String?, date: LocalDate) =
        getDao().countByPersonIdBeforeDateInclusive(personId, date)

    suspend fun findByPersonIdAndDateRange(personId: String?, startDate: LocalDate, endDate: LocalDate) =
        getDao().findByPersonIdAndDateRange(personId, startDate, endDate)

    suspend fun countByPersonIdAndDateRange(personId: String?, startDate: LocalDate, endDate: LocalDate) =
        getDao().countByPersonIdAndDateRange(personId, startDate, endDate)

}
