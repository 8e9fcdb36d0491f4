/*
 * Callbacks that a custom-group list sends for taps and for finished drag reorders.
 */
package org.valnoria.areabook.feature.home

interface CustomGroupListener {
    fun onCustomGroupClicked(id: String)
    fun onItemReordered(originalPosition: Int, newPosition: Int)
}
