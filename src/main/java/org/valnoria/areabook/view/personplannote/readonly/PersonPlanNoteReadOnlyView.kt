/*
 * Lists what the presenter calls on the screen: binding a loaded note, plus the confirm-delete and
 * error prompts from the inherited interfaces.
 */
package org.valnoria.areabook.view.personplannote.readonly

import org.valnoria.areabook.data.entities.PersonPlanNote
import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.DeletableView

interface PersonPlanNoteReadOnlyView : DeletableView, BaseErrorView {
    fun bindPersonPlanNote(personPlanNote: PersonPlanNote)
}
