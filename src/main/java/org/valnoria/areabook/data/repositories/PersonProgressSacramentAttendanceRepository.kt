package org.valnoria.areabook.data.repositories

import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PersonProgressSacramentAttendance

class PersonProgressSacramentAttendanceRepository @Inject constructor()
    : BaseAreaBookIdEntityRepository<PersonProgressSacramentAttendance>(PersonProgressSacramentAttendance::class.java) {
    override val dao: PersonProgressSacramentAttendanceDao
        get() = AreaBookDatabaseService.database.personProgressSacramentAttendanceDao

    /**
     * Null returns attendance for all people, through the DAO's null filter.
     */
    suspend fun findByPersonId(personId: String?) = dao.findByPersonId(personId)

    suspend fun countByPersonIdBeforeDateInclusive(personId: String?, date: LocalDate) =
        dao.countByPersonIdBeforeDateInclusive(personId, date)

    /**
     * Both ends are included: a range from the 1st to the 7th covers seven days, counting both.
     */
    suspend fun findByPersonIdAndDateRange(personId: String?, startDate: LocalDate, endDate: LocalDate) =
        dao.findByPersonIdAndDateRange(personId, startDate, endDate)

    suspend fun countByPersonIdAndDateRange(personId: String?, startDate: LocalDate, endDate: LocalDate) =
        dao.countByPersonIdAndDateRange(personId, startDate, endDate)

}
