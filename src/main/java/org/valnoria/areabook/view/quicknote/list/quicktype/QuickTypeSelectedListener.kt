/*
 * Callback through which the quick type dialog reports the picked action.
 */
package org.valnoria.areabook.view.quicknote.list.quicktype

interface QuickTypeSelectedListener {
    fun onQuickTypeSelected(quickType: QuickNoteType)
}
