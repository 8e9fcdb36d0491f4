/*
 * Finds a person's most recent drop and reset by reading the latest rows through the DAOs that the
 * database wrapper exposes. Overloads that take a DropResetState store each result in that holder,
 * so repeated calls with it reach the database at most once per kind. In those overloads a drop is
 * reported only if it is later than the latest reset. The personId overloads and the flows read
 * fresh on every call.
 */
package org.valnoria.areabook.core.domain.persondropreset

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.Answer
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.dao.PersonDropDao
import org.valnoria.areabook.database.dao.PersonResetDao
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonDrop
import org.valnoria.areabook.database.entities.PersonReset

class LastPersonDropResetService(
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    /**
     * A getter rather than a stored field, so each access uses whatever database the wrapper holds
     * at that moment.
     */
    private val personDropDao: PersonDropDao
        get() = areaBookDatabaseWrapper.database.personDropDao

    private val personResetDao: PersonResetDao
        get() = areaBookDatabaseWrapper.database.personResetDao

    /**
     * A null field means not looked up yet, while an Answer wrapping null means looked up and
     * nothing found. The values are not keyed by person, so reusing one state for another person
     * returns the first person's results.
     */
    class DropResetState {
        var lastDropAnswer: Answer<PersonDrop?>? = null
        var lastResetAnswer: Answer<PersonReset?>? = null
    }

    /**
     * Takes only the flow's first emission, a one-shot read of the current latest reset.
     */
    private suspend fun getLastReset(personId: String): PersonReset? {
        val lastResetFlow = getLastResetFlow(personId)
        return lastResetFlow.first()
    }

    suspend fun getLastDrop(person: Person, dropResetState: DropResetState): PersonDrop? {
        if (dropResetState.lastDropAnswer == null) {
            val lastReset = getLastReset(person, dropResetState)
            val lastDrop = personDropDao.findLatestPersonDropByPersonId(person.id)

            // Example: reset at 200 and drop at 150 caches Answer(null), and a drop at 250 is
            // kept. Equal dates also count as cleared. With no reset or no drop, the drop is
            // cached as found.
            if (lastReset == null || lastDrop == null || lastDrop.dropDate!! > lastReset.resetDate) {
                dropResetState.lastDropAnswer = Answer(lastDrop)
            } else {
                dropResetState.lastDropAnswer = Answer(null)
            }
        }

        return dropResetState.lastDropAnswer?.value
    }

    suspend fun getLastResetDate(person: Person, dropResetState: DropResetState): Long? {
        return getLastReset(person, dropResetState)?.resetDate
    }

    /**
     * Caches the first emission even when it is null, so a person without resets is not queried
     * again.
     */
    private suspend fun getLastReset(personId: String, dropResetState: DropResetState): PersonReset? {
        if (dropResetState.lastResetAnswer == null) {
            val latestPersonResetFlow = personResetDao.findLatestPersonResetByPersonIdFlow(personId)
            val latestPersonReset = latestPersonResetFlow.first()

            dropResetState.lastResetAnswer = Answer(latestPersonReset)
        }

        return dropResetState.lastResetAnswer?.value
    }

    suspend fun getLastResetDate(personId: String): Long? {
        return getLastReset(personId)?.resetDate
    }

    private suspend fun getLastReset(person: Person, dropResetState: DropResetState): PersonReset? {
        return getLastReset(person.id, dropResetState)
    }

    /**
     * Uncached and not compared against any reset, unlike the overload that takes a state.
     */
    suspend fun getLastDrop(personId: String): PersonDrop? {
        return personDropDao.findLatestPersonDropByPersonId(personId)
    }

    suspend fun getLastDropDate(person: Person, dropResetState: DropResetState): Long? {
        return getLastDrop(person, dropResetState)?.dropDate
    }

    /**
     * Emits a new date each time the DAO flow emits a new latest reset.
     */
    fun getLastResetDateFlow(personId: String): Flow<Long?> {
        return getLastResetFlow(personId).mapLatest { it?.resetDate }
    }

    fun getLastResetFlow(personId: String): Flow<PersonReset?> {
        return personResetDao.findLatestPersonResetByPersonIdFlow(personId)
    }
}
