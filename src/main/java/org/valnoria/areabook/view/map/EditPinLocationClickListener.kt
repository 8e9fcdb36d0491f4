/*
 * Callback invoked with an EditPinLocationInfo when an edit-pin-location link is tapped.
 */
package org.valnoria.areabook.view.map

interface EditPinLocationClickListener {
    fun onEditPinLocationClicked(info: EditPinLocationInfo)
}
