/*
 * Binds one SacramentInvitationStatus to a per-person handler, so the pair can be passed where a
 * function of a ListPerson is expected; the integer variant picks among six section person
 * actions.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus

/**
 * Function of a person for a given invitation status; [variant] picks which function is run.
 */
class InvitationStatusPersonFunction(
    val status: SacramentInvitationStatus,
    val variant: Int,
) : (ListPerson) -> Any? {
    override fun invoke(person: ListPerson): Any? {
        // Only 0 to 4 are matched exactly; 5, negatives or anything larger, such as 9, run
        // sixthInvitationSectionPersonAction.
        return when (variant) {
            0 -> firstInvitationSectionPersonAction(status, person)
            1 -> secondInvitationSectionPersonAction(status, person)
            2 -> thirdInvitationSectionPersonAction(status, person)
            3 -> fourthInvitationSectionPersonAction(status, person)
            4 -> fifthInvitationSectionPersonAction(status, person)
            else -> sixthInvitationSectionPersonAction(status, person)
        }
    }
}
