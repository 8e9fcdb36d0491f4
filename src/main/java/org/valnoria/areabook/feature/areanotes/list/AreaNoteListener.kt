/*
 * Item events the note list raises: opening a note and drag reordering.
 */
package org.valnoria.areabook.feature.areanotes.list

interface AreaNoteListener {
    fun onAreaNoteClicked(id: String)
    fun onItemReordered(originalPosition: Int, newPosition: Int)
}
