/*
 * Receives the ExplodingFabItem that the user clicked.
 */
package org.valnoria.areabook.view.custom.component

interface ExplodingFabListener {
    fun onExplodingFabItemClicked(item: ExplodingFabItem)
}
