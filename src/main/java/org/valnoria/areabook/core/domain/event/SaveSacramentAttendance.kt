/*
 * Reconciles stored sacrament attendance for one date with a list of person ids: each missing id
 * is saved as a new record and each stored record whose id is absent is deleted, both through the
 * sync-action service. In append mode stored rows are never read, so every listed id is saved and
 * nothing is removed.
 */
package org.valnoria.areabook.core.domain.event

import java.time.LocalDate
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.database.entities.SacramentAttendance

private class SaveSacramentAttendance(
    private val isAppendingPeopleOnly: Boolean,
    private val service: SacramentAttendanceService,
    private val attendanceDate: LocalDate,
    private val attendeePersonIds: List<String>,
) {
    suspend operator fun invoke() {

        // Existing attendance is only needed when the list replaces what is stored
        val existingAttendee = if (isAppendingPeopleOnly) {
            listOf()
        } else {
            service.sacramentAttendanceDao.findByDateFlow(attendanceDate).first()
        }

        val peopleToAdd = if (isAppendingPeopleOnly) {
            attendeePersonIds
        } else {
            // Example: stored A and B with a list of B and C adds C and removes A; an id repeated
            // in the list is saved once per occurrence.
            attendeePersonIds.filterNot { personId ->
                existingAttendee.any { it.personId == personId }
            }
        }

        peopleToAdd.forEach { personId ->
            val newAttendee = SacramentAttendance().apply {
                this.personId = personId
                this.date = attendanceDate
            }
            service.syncActionService.saveEntityWithAction(newAttendee, service.sacramentAttendanceDao)
        }

        val peopleToRemove = existingAttendee.filterNot { attendanceEntry ->
            attendeePersonIds.any { it == attendanceEntry.personId }
        }

        peopleToRemove.forEach { attendanceEntry ->
            service.syncActionService.deleteEntityWithAction(attendanceEntry, service.sacramentAttendanceDao)
        }

    }
}
