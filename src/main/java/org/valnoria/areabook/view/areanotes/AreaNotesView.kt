/*
 * The notes list screen shows the bound notes and inherits its error alerts from BaseErrorView.
 */
package org.valnoria.areabook.view.areanotes

import org.valnoria.areabook.data.entities.AreaNote
import org.valnoria.areabook.view.BaseErrorView

interface AreaNotesView : BaseErrorView {
    fun bindAreaNotes(items: List<AreaNote>)
}
