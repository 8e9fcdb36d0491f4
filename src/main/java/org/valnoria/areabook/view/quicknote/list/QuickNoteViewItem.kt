package org.valnoria.areabook.view.quicknote.list

import java.io.Serializable

/**
 * One row of the quick note list, with its dates already formatted for display. Serializable, as
 * the presenter's state saver keeps the tapped one.
 */
data class QuickNoteViewItem(
    val nameOrTitle: String?,
    val note: String?,
    val date: String?,
    val deleteIn: String,
    val id: String,
) : Serializable
