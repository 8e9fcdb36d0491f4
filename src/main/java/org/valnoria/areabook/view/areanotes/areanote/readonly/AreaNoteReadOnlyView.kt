/*
 * Display calls the presenter makes: showing a note and asking to confirm deletion.
 */
package org.valnoria.areabook.view.areanotes.areanote.readonly

import org.valnoria.areabook.data.entities.AreaNote
import org.valnoria.areabook.view.BaseErrorView

interface AreaNoteReadOnlyView : BaseErrorView {

    fun bindAreaNote(areaNote: AreaNote?)
    fun showConfirmDelete()
}
