/*
 * Passes calls straight to the RSVP dao: one method returns a person's RSVPs as a Flow and the
 * other inserts a list in one call. The dao is looked up from the wrapper's database on every
 * access.
 */
package org.valnoria.areabook.core.domain.event

import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.entities.PersonRsvp

class PersonRsvpService(
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    private val personRsvpDao
        get() = areaBookDatabaseWrapper.database.personRsvpDao

    fun getPersonRsvpsByPersonIdFlow(personId: String): Flow<List<PersonRsvp>> =
        personRsvpDao.findPersonRsvpsByPersonIdFlow(personId)

    suspend fun insertPersonRsvps(personRsvps: List<PersonRsvp>) {
        personRsvpDao.insertAll(personRsvps)
    }

}
