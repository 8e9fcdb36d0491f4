/*
 * Supplies the note id that the presenter loads and deletes, the navigation used when edit is
 * clicked, and a way to leave.
 */
package org.valnoria.areabook.view.personplannote.readonly

import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.view.LeaveRouter

interface PersonPlanNoteReadOnlyRouter : LeaveRouter {
    val personPlanNoteId: String
    val ownerStatus: PersonOwnerStatus
    fun moveToPersonPlanNote()
}
