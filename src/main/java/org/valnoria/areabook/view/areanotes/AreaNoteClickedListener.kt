/*
 * Receives the id of an area note the user tapped.
 */
package org.valnoria.areabook.view.areanotes

interface AreaNoteClickedListener {
    fun onAreaNoteClicked(id: String)
}
