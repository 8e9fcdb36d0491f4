/*
 * Produces the people list kept for the not-invited sacrament view, preserving input order and
 * applying the same rule as the invited-list filter. A person whose latest drop date is found is
 * kept only when the newest invitation, the last attendance or the newest followup falls strictly
 * after that drop. People who are not dropped investigators, or who have no drop date, always
 * pass. Drop dates come one at a time from personDropService, so the call suspends.
 */
package org.valnoria.areabook.core.domain.event

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.database.entities.CommitmentFollowup
import org.valnoria.areabook.database.entities.SacramentInvitation

internal suspend fun SacramentAttendanceService.filterSacramentInvitationsNotInvitedListPeople(
    people: List<ListPerson>,
    sacramentInvitations: List<SacramentInvitation>,
    attendSacramentCommitmentFollowups: List<CommitmentFollowup>,
): List<ListPerson> = mutableListOf<ListPerson>().apply {
    people.forEach {
        // Non-dropped people get null here, and null bypasses every comparison below.
        val latestDropDate = if (it.status.isDroppedInvestigator) {
            personDropService.getLatestDropDate(it.id)
        } else null

        // When several records match, the largest date wins, and a missing date is ranked as 0.
        val lastInvitation = sacramentInvitations.filter { invitation -> invitation.personId == it.id }
            .maxByOrNull { invitation -> invitation.invitationDate ?: 0L }
        val lastFollowup = attendSacramentCommitmentFollowups.filter { followup ->
            followup.personId == it.id
        }
            .maxByOrNull { followup -> followup.invitedDate ?: 0L }

        // The checks stop at the first date later than the drop. For example, with drop 2000, no
        // invitation, no attendance and followup 2500, the person is kept, while followup 1800
        // excludes them. An equal date does not count.
        latestDropDate?.apply {
            lastInvitation?.invitationDate?.also { invitationDate ->
                if (this < invitationDate) {
                    add(it)
                    return@forEach
                }
            }
            it.lastSacramentAttendanceDate?.also { lastAttendanceDate ->
                if (this < lastAttendanceDate.toMilliseconds()) {
                    add(it)
                    return@forEach
                }
            }
            lastFollowup?.invitedDate?.also { invitedDate ->
                if (this < invitedDate) {
                    add(it)
                    return@forEach
                }
            }
        } ?: add(it)
    }
}
