/*
 * Supplies the note id and navigation that the read-only presenter uses.
 */
package org.valnoria.areabook.view.areanotes.areanote.readonly

import org.valnoria.areabook.view.LeaveRouter

interface AreaNoteReadOnlyRouter : LeaveRouter {

    val areaNoteId: String
    fun moveToEditAreaNote()

}
