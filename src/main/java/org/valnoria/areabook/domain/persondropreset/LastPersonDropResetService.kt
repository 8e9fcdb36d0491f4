package org.valnoria.areabook.domain.persondropreset

import javax.inject.Inject
import org.valnoria.areabook.data.dto.Answer
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.PersonDrop
import org.valnoria.areabook.data.entities.PersonReset
import org.valnoria.areabook.data.repositories.PersonDropRepository
import org.valnoria.areabook.data.repositories.PersonResetRepository

class LastPersonDropResetService @Inject constructor(
    private val personDropRepository: PersonDropRepository,
    private val personResetRepository: PersonResetRepository,
) {

    /**
     * Per-caller cache: an unset field means not yet queried, while an Answer holding null means
     * queried and nothing found. Nothing clears it, and it does not record the person, so reuse it
     * only for one person.
     */
    class DropResetState {
        var lastDropAnswer: Answer<PersonDrop?>? = null
        var lastResetAnswer: Answer<PersonReset?>? = null
    }

    suspend fun getLastDropDate(person: Person, dropResetState: DropResetState) =
        getLastDrop(person, dropResetState)?.dropDate

    suspend fun getLastDrop(person: Person, dropResetState: DropResetState): PersonDrop? {
        dropResetState.lastDropAnswer?.also {
            // Return the answer if it's been populated. It's possible the answer is null, which is an acceptable answer.
            return it.value
        }

        // A reset dated on or after the latest drop hides that drop, so equal dates give null. If
        // a reset date exists, the drop's dropDate must be set or !! throws.
        val lastReset = getLastReset(person, dropResetState)
        val lastPersonDrop = personDropRepository.findLatestPersonDropByPersonId(person.id)

        // If there is no drop, or there has been a reset after the last drop, or the last drop date matches the last reset date, then return null to indicate there is no last drop
        if (lastPersonDrop == null || (lastReset?.resetDate != null && lastPersonDrop.dropDate!! <= lastReset.resetDate)) {
            dropResetState.lastDropAnswer = Answer(null)
            return dropResetState.lastDropAnswer?.value
        }

        dropResetState.lastDropAnswer = Answer(lastPersonDrop)
        return dropResetState.lastDropAnswer?.value
    }

    /**
     * Ignores resets and leaves DropResetState untouched.
     */
    suspend fun getLastDrop(personId: String): PersonDrop? {
        return personDropRepository.findLatestPersonDropByPersonId(personId)
    }

    suspend fun getLastResetDate(person: Person, dropResetState: DropResetState): Long? =
        getLastReset(person, dropResetState)?.resetDate

    /**
     * Uncached; DropResetState is neither read nor filled.
     */
    suspend fun getLastResetDate(personId: String): Long? {
        return getLastReset(personId)?.resetDate
    }

    private suspend fun getLastReset(personId: String): PersonReset? {
        return personResetRepository.findLatestPersonResetByPersonId(personId)
    }

    private suspend fun getLastReset(personId: String, dropResetState: DropResetState): PersonReset? {
        dropResetState.lastResetAnswer?.also {
            // Return the answer if it's been populated. It's possible the answer is null, which is an acceptable answer.
            return it.value
        }

        val lastReset = personResetRepository.findLatestPersonResetByPersonId(personId)
        dropResetState.lastResetAnswer = Answer(lastReset)
        return dropResetState.lastResetAnswer?.value
    }

    suspend fun getLastReset(person: Person, dropResetState: DropResetState) =
        getLastReset(person.id, dropResetState)

}
