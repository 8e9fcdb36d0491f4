/*
 * Reads a person's availability slots and saves an edited list by diffing it against the stored
 * one. savePersonAvailabilities matches slots on dayOfWeek and timeOfDay through
 * filterOutMatchingAvailabilities to find removals and additions. In one transaction it then marks
 * the UPDATE_AVAILABILITY training item completed, deletes the removed slots and saves the new
 * ones, each with a sync action.
 */
package org.valnoria.areabook.core.domain

import androidx.annotation.WorkerThread
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.people.PersonAvailabilityOption
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.training.actionCompletedInTransaction
import org.valnoria.areabook.database.dao.PersonAvailabilityDao
import org.valnoria.areabook.database.entities.PersonAvailability

class PersonAvailabilityService @Inject constructor(
    private val syncActionService: SyncActionService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    private val personAvailabilityDao: PersonAvailabilityDao get() = areaBookDatabaseWrapper.database.personAvailabilityDao

    @WorkerThread
    fun getPersonAvailabilities(personId: String): List<PersonAvailability> =
        personAvailabilityDao.findByPersonId(personId)

    fun getPersonAvailabilityFlow(personId: String): Flow<List<PersonAvailability>> = personAvailabilityDao.findByPersonIdFlow(personId)

    fun getPersonAvailabilityOptions(): List<PersonAvailabilityOption> =
        personAvailabilityDao.getPersonAvailabilityOptions()

    /**
     * Example: stored {Mon morning, Tue evening} and new {Tue evening, Wed morning} give a removal
     * of Mon morning and an addition of Wed morning. Tue evening is left untouched, so its stored
     * row is not rewritten.
     */
    suspend fun savePersonAvailabilities(personId: String, availabilities: List<PersonAvailability>) {
        // The stored list is read before the transaction starts, so both diffs are computed
        // outside it.
        val preexistingDayTimeOfDays = getPersonAvailabilities(personId)

        val dayTimesToRemove = preexistingDayTimeOfDays.filterOutMatchingAvailabilities(availabilities)
        val dayTimesToAdd = availabilities.filterOutMatchingAvailabilities(preexistingDayTimeOfDays)

        areaBookDatabaseWrapper.runInTransaction {
            // The training item is marked completed even when both diffs are empty.
            TrainingItemType.UPDATE_AVAILABILITY.actionCompletedInTransaction()

            for (dayTimeToRemove in dayTimesToRemove) {
                syncActionService.deleteEntityWithAction(dayTimeToRemove, personAvailabilityDao)
            }

            for (dayTimeToAdd in dayTimesToAdd) {
                syncActionService.saveEntityWithAction(dayTimeToAdd, personAvailabilityDao)
            }
        }
    }
}

/**
 * Keeps the receiver's elements that have no element in the argument with the same dayOfWeek and
 * timeOfDay; all other fields are ignored. An empty argument returns every receiver element. Each
 * element is checked against the whole argument list.
 */
fun List<PersonAvailability>.filterOutMatchingAvailabilities(availabilitiesToFilterOut: List<PersonAvailability>): List<PersonAvailability> =
    filter { availability ->
        availabilitiesToFilterOut.none { availabilityToRemove ->
            availabilityToRemove.dayOfWeek == availability.dayOfWeek &&
                    availabilityToRemove.timeOfDay == availability.timeOfDay
        }
    }
