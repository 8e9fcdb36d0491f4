/*
 * Keeps only the people whose sacrament invitation data still applies, and sets
 * loadedLastSacramentInvitationStatus on each person as it goes. For each person it gathers the
 * latest drop date, the first matching invitation and the newest attend-sacrament followup. The
 * status is set even on people that the filter removes.
 */
package org.valnoria.areabook.core.domain.event

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.core.extensions.getNextOrSameSunday
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.database.entities.CommitmentFollowup
import org.valnoria.areabook.database.entities.SacramentInvitation

suspend fun filterInvitedListPeople(
    sacramentAttendanceService: SacramentAttendanceService,
    listPeople: List<ListPerson>,
    sacramentInvitations: List<SacramentInvitation>,
    attendSacramentCommitmentFollowups: List<CommitmentFollowup>,
): List<ListPerson> {
    return listPeople.filter { listPerson ->
        val latestDrop = if (listPerson.status.isDroppedInvestigator)
            sacramentAttendanceService.personDropService.getLatestDropDate(listPerson.id)
        else
            null

        // find returns the first invitation for the person, so if there are duplicates, the later
        // entries are ignored.
        val sacramentInvitation = sacramentInvitations.find { it.personId == listPerson.id }
        // A null invitedDate counts as 0L, so any dated followup wins over an undated one, but the
        // chosen followup can still have a null invitedDate when none of them is dated.
        val commitmentFollowup =
            attendSacramentCommitmentFollowups.filter { it.personId == listPerson.id }
                .maxByOrNull { it.invitedDate ?: 0L }

        listPerson.loadedLastSacramentInvitationStatus =
            when {
                // Attendance on that Sunday outranks any invitation answer, and acceptance is
                // checked before decline when both dates are set.
                listPerson.lastSacramentAttendanceDate == LocalDate.now().getNextOrSameSunday() ->
                    SacramentInvitationStatus.Attended
                sacramentInvitation?.acceptedDate != null -> SacramentInvitationStatus.Coming
                sacramentInvitation?.declinedDate != null -> SacramentInvitationStatus.NotComing
                else -> SacramentInvitationStatus.Unconfirmed
            }

        // dropped people are kept only if invited, attending or followed up after the latest drop
        when {
            latestDrop == null -> true
            // Comparisons are strict: with a drop at 1000, an invitation at 1000 does not keep the
            // person, but an invitation at 1001 does.
            sacramentInvitation?.invitationDate != null && latestDrop < sacramentInvitation.invitationDate!! -> true
            listPerson.lastSacramentAttendanceDate != null && latestDrop < listPerson.lastSacramentAttendanceDate!!.toMilliseconds() -> true
            commitmentFollowup?.invitedDate != null && latestDrop < commitmentFollowup.invitedDate!! -> true
            else -> false
        }
    }
}
