/*
 * Supplies the note id, title and text to be edited, plus the edit routing.
 */
package org.valnoria.areabook.view.quicknote.creation

import org.valnoria.areabook.view.edit.EditRouter

interface QuickNoteRouter : EditRouter {

    val quickNoteId: String?
    val nameOrTitle: String?
    val note: String?
}
