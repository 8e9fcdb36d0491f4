/*
 * Screen operations the presenter drives: binding items, toggling list, convert info and empty
 * state, and opening the type picker and delete dialogs.
 */
package org.valnoria.areabook.view.quicknote.list

import org.valnoria.areabook.view.BaseErrorView

interface QuickNoteListView : BaseErrorView {

    fun bindQuickNotes(quickNotes: List<QuickNoteViewItem>)

    /**
     * Selects unused or used notes for the query, the analytics event and the bulk delete dialog.
     */
    val unusedMode: Boolean

    fun hideConvertInfo()

    fun showConvertInfo()

    fun hideQuickNoteList()

    fun showQuickNoteList()

    fun showEmptyState()

    fun hideEmptyState()

    fun showDeleteUnusedConfirmation()

    fun showDeleteUsedConfirmation()

    fun showDeleteConfirmation()

    fun showSelectableQuickType()
}
