/*
 * Reads and replaces a person's weekly availability slots and builds the full grid of slots a user
 * can pick from. Saving compares the stored slots with the requested ones by day and time of day
 * only. Inside one database transaction it then records the availability training action, deletes
 * the slots that are no longer wanted and saves the new ones. Every delete and save goes through
 * the sync action service. The top-level filter extension at the end of the file computes both
 * sides of that comparison.
 */
package org.valnoria.areabook.domain

import java.time.DayOfWeek
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.people.PersonAvailabilityOption
import org.valnoria.areabook.data.dto.people.PersonAvailabilityTimeOfDay
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.PersonAvailability
import org.valnoria.areabook.data.repositories.PersonAvailabilityRepository
import org.valnoria.areabook.domain.training.actionCompletedInTransaction

class PersonAvailabilityService @Inject constructor(
    private val personAvailabilityRepository: PersonAvailabilityRepository,
    private val syncActionService: SyncActionService,
) {

    fun getPersonAvailabilities(personId: String): List<PersonAvailability> {
        return personAvailabilityRepository.findByPersonId(personId)
    }

    suspend fun savePersonAvailabilities(
        personId: String,
        availabilities: List<PersonAvailability>,
    ) {
        // Existing slots are read before the transaction opens, so both lists below are computed
        // from this snapshot.
        val existingAvailabilities = getPersonAvailabilities(personId)

        // Example: stored Monday morning and Tuesday evening, requested Monday morning and Friday
        // afternoon, gives delete Tuesday evening and save Friday afternoon. Monday morning is
        // left untouched even if its other fields differ, because only day and time are compared.
        val deleteList = existingAvailabilities.filterOutMatchingAvailabilities(availabilities)
        val saveList = availabilities.filterOutMatchingAvailabilities(existingAvailabilities)

        AreaBookDatabaseService.runInTransaction {
            // The training action is recorded on every call, even when both lists are empty.
            TrainingItemType.UPDATE_AVAILABILITY.actionCompletedInTransaction()

            // Deletes run before saves within the same transaction.
            deleteList.forEach { availability ->
                syncActionService.deleteEntityWithAction(availability, personAvailabilityRepository)
            }

            saveList.forEach { availability ->
                syncActionService.saveEntityWithAction(availability, personAvailabilityRepository)
            }
        }
    }

    fun getPersonAvailabilityOptions(): List<PersonAvailabilityOption> {
        val daysOfWeek = listOf(
            DayOfWeek.MONDAY,
            DayOfWeek.TUESDAY,
            DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY,
            DayOfWeek.FRIDAY,
            DayOfWeek.SATURDAY,
            DayOfWeek.SUNDAY,
        )

        val timesOfDay = listOf(
            PersonAvailabilityTimeOfDay.MORNING,
            PersonAvailabilityTimeOfDay.AFTERNOON,
            PersonAvailabilityTimeOfDay.EVENING,
        )

        // Day-major order yields 21 options, from Monday morning, Monday afternoon and Monday
        // evening through to Sunday evening.
        return mutableListOf<PersonAvailabilityOption>().apply {
            daysOfWeek.forEach { dayOfWeek ->
                timesOfDay.forEach { timeOfDay ->
                    add(PersonAvailabilityOption(dayOfWeek, timeOfDay))
                }
            }
        }
    }
}

// Keeps only the availabilities with no entry of the same day and time of day in availabilitiesToFilterOut.
fun List<PersonAvailability>.filterOutMatchingAvailabilities(
    availabilitiesToFilterOut: List<PersonAvailability>,
): List<PersonAvailability> {
    // Each element scans the whole other list. Duplicates in the receiver are all kept or all
    // dropped together.
    return filter { availability ->
        availabilitiesToFilterOut.find { availabilityToFilterOut ->
            availability.dayOfWeek == availabilityToFilterOut.dayOfWeek &&
                    availability.timeOfDay == availabilityToFilterOut.timeOfDay
        } == null
    }
}
