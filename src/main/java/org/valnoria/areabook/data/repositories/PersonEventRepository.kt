/*
 * Exposes person-event lookups, counts and cleanup deletes by forwarding each call to the person
 * event DAO of the shared AreaBookDatabaseService database. Most methods pass their arguments
 * straight through. Two read the current clock first and pass it to the DAO as an extra argument.
 * One builds its SQL text at run time with a select helper before handing it to the DAO. Generic
 * persistence comes from BaseSyncEntityRepository, parameterized with the PersonEvent class.
 */
package org.valnoria.areabook.data.repositories

import java.time.Instant
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.db.select
import org.valnoria.areabook.data.entities.PersonEvent
import org.valnoria.areabook.data.repositories.queries.addLessonFromAndWhereConditions

class PersonEventRepository @Inject constructor() : BaseSyncEntityRepository<PersonEvent>(PersonEvent::class.java) {

    /**
     * The DAO is fetched from the shared database on every call rather than kept in a field, so it
     * always follows whatever database AreaBookDatabaseService holds at that moment.
     */
    override fun getDao() = AreaBookDatabaseService.database.personEventDao

    suspend fun findAllPersonEventsByEventId(eventId: String) = getDao().findAllPersonEventsByEventId(eventId)

    suspend fun findAllPersonEventsByPersonId(personId: String) = getDao().findAllPersonEventsByPersonId(personId)

    suspend fun findLastOwnedContactMissedEventForPerson(personId: String) = getDao().findLastOwnedContactMissedEventForPerson(personId)

    suspend fun findOwnedHappenedTeachingEventForPersonBetweenDates(personId: String, startDate: Long, endDate: Long) = getDao().findOwnedHappenedTeachingEventForPersonBetweenDates(personId, startDate, endDate)

    suspend fun findLastTaughtDateForPerson(personId: String): Long? {
        // Builds a MAX(e.startTime) query through the lesson FROM/WHERE helper, passing the true
        // flag and personId positionally; .query takes the finished SQL text.
        val query = select("MAX(e.startTime)").addLessonFromAndWhereConditions(
            true,
            personId
        ).query
        // MAX over no matching rows yields SQL NULL, which is why the result is Long?.
        return getDao().findLastTaughtDate(query)
    }

    /**
     * The current epoch milliseconds are captured at call time, so two calls can pass different
     * instants.
     */
    suspend fun findLastEventDateForPerson(personId: String) = getDao().findLastEventDateForPerson(personId, Instant.now().toEpochMilli())

    suspend fun findLastHappenedEventDateForPerson(personId: String) = getDao().findLastHappenedEventDateForPerson(personId, Instant.now().toEpochMilli())

    suspend fun findTeachingEventForPersonAfterDate(personId: String, date: Long) = getDao().findTeachingEventForPersonAfterDate(personId, date)

    suspend fun findLastOwnedContactEventForPerson(personId: String) = getDao().findLastOwnedContactEventForPerson(personId)

    suspend fun deleteOrphanPersonEventsWithNoName() = getDao().deleteOrphanPersonEventsWithNoName()

    suspend fun deleteDuplicates() = getDao().deleteDuplicates()

    suspend fun getMembersPresentAtHappenedEventsPersonEvents(personId: String) = getDao().getMembersPresentAtEventsPersonEvents(personId)

    suspend fun findHappenedEventCountsByWeekdayAndHourForPerson(personId: String) = getDao().getHappenedEventCountsByWeekdayAndHourForPerson(personId)
}
