/*
 * Row view for the edit-pin-location link. It inflates its layout attached to itself and takes
 * full width with content height, so the row spans the bottom sheet.
 */
package org.valnoria.areabook.view.map

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import org.valnoria.areabook.R

class MapHouseholdPersonsBottomSheetEditPinLocationLink(context: Context) : LinearLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.map_households_persons_bottomsheet_edit_pin_location_link, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
}
