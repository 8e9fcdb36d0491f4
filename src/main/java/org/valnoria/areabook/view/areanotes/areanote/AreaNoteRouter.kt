/*
 * Supplies the note id; null means a new note.
 */
package org.valnoria.areabook.view.areanotes.areanote

interface AreaNoteRouter {
    val areaNoteId: String?
}
