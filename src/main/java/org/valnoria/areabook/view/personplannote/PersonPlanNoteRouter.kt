/*
 * Supplies the person id and the note id, which is null when creating a new note.
 */
package org.valnoria.areabook.view.personplannote

import org.valnoria.areabook.view.edit.EditRouter

interface PersonPlanNoteRouter : EditRouter {
    fun getPersonId(): String
    fun getPersonPlanNoteId(): String?
}
