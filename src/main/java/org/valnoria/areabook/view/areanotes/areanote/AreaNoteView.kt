/*
 * Contract for the screen: the presenter reads the note text and title, the byte limits they are
 * checked against, and the errors to show when a check fails.
 */
package org.valnoria.areabook.view.areanotes.areanote

import org.valnoria.areabook.data.entities.AreaNote
import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.RequiredInfoView

interface AreaNoteView : BaseErrorView, RequiredInfoView {

    val noteMaxLength: Int
    val titleMaxLength: Int
    val areaNoteText: String
    val areaNoteTitle: String

    fun showFormattingError()
    fun showNoteLengthError()
    fun showTitleLengthError()

    fun bindAreaNote(areaNote: AreaNote)

}
