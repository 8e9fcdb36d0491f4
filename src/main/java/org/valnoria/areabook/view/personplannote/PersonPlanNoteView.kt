/*
 * Form operations the presenter calls to read the entered note info, bind a loaded note and toggle
 * the date, time and note type controls.
 */
package org.valnoria.areabook.view.personplannote

import org.valnoria.areabook.data.dto.PersonPlanNoteInfo
import org.valnoria.areabook.data.entities.PersonPlanNote
import org.valnoria.areabook.view.edit.EditView

interface PersonPlanNoteView : EditView {
    fun setDateAndTimeToNow()
    fun getPersonPlanNoteInfo(): PersonPlanNoteInfo
    fun showDateTimeFields()
    fun hideDateTimeFields()
    fun bindPersonPlanNote(personPlanNote: PersonPlanNote?)
    fun showNoteType()
}
