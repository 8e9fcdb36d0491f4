/*
 * Reads and deletes a person's availability slots through person_availability_map, and builds the
 * fixed grid of choices a slot can take. The person id is resolved to slot ids by a subquery on
 * the map table, so slots are found only while map rows link them to that person.
 * getPersonAvailabilityOptions touches no database and builds an equal list on every call.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import java.time.DayOfWeek
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.people.PersonAvailabilityOption
import org.valnoria.areabook.core.data.dto.people.PersonAvailabilityTimeOfDay
import org.valnoria.areabook.database.entities.PersonAvailability

@Dao
interface PersonAvailabilityDao : BaseSyncEntityDao<PersonAvailability> {

    /**
     * Sorted by the stored dayOfWeek column. The Flow variant below runs the same query and
     * re-emits when either table changes.
     */
    @Query("SELECT * FROM person_availability WHERE areaBookId IN (SELECT personAvailabilityId FROM person_availability_map WHERE personId = :personId) ORDER BY dayOfWeek")
    fun findByPersonId(personId: String): List<PersonAvailability>

    @Query("SELECT * FROM person_availability WHERE areaBookId IN (SELECT personAvailabilityId FROM person_availability_map WHERE personId = :personId) ORDER BY dayOfWeek")
    fun findByPersonIdFlow(personId: String): Flow<List<PersonAvailability>>

    /**
     * Removes the availability rows that the map links to this person. The statement itself
     * changes only person_availability.
     */
    @Query("DELETE FROM person_availability WHERE areaBookId IN (SELECT personAvailabilityId FROM person_availability_map WHERE personId = :personId)")
    fun deleteByPersonId(personId: String)

    fun getPersonAvailabilityOptions(): List<PersonAvailabilityOption> {

        val dayOfWeeks = listOf(
            DayOfWeek.MONDAY,
            DayOfWeek.TUESDAY,
            DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY,
            DayOfWeek.FRIDAY,
            DayOfWeek.SATURDAY,
            DayOfWeek.SUNDAY
        )

        val timeOfDays = listOf(
            PersonAvailabilityTimeOfDay.MORNING,
            PersonAvailabilityTimeOfDay.AFTERNOON,
            PersonAvailabilityTimeOfDay.EVENING,
        )

        // Options come in day-major order: all three times for Monday, then Tuesday, and on
        // through Sunday. That gives 7 × 3 = 21 options; for example, index 3 is TUESDAY with
        // MORNING.
        return buildList {
            dayOfWeeks.forEach { dayOfWeek ->
                timeOfDays.forEach { timeOfDay ->
                    add(
                        PersonAvailabilityOption(
                            dayOfWeek = dayOfWeek,
                            timeOfDay = timeOfDay
                        )
                    )
                }
            }
        }
    }
}
