/*
 * The navigation the notes list needs: open a note by id, or add one.
 */
package org.valnoria.areabook.view.areanotes

interface AreaNotesRouter {
    fun moveToAreaNote(areaNoteId: String)
    fun moveToAddAreaNote()
}
