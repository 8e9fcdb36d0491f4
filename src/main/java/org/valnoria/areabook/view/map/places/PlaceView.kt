/*
 * Contract for a place editing screen built on EditView: callers set and read the label, toggle
 * place-type selection, and show or hide the boundary controls.
 */
package org.valnoria.areabook.view.map.places

import org.valnoria.areabook.data.dto.map.PlaceType
import org.valnoria.areabook.view.edit.EditView

interface PlaceView : EditView {
    fun bindLabel(label: String)
    fun getPlaceLabel(): String?
    fun selectPlaceType(type: PlaceType)
    fun unselectPlaceType(type: PlaceType)
    fun showAddBoundariesButton()
    fun hideAddBoundariesButton()
    fun showAddedBoundaryLayout()
    fun hideAddedBoundaryLayout()
}
