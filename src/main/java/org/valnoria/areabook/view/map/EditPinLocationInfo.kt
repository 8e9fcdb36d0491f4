/*
 * Pairs a household id with the LatLong handed to EditPinLocationClickListener.
 */
package org.valnoria.areabook.view.map

import org.valnoria.areabook.data.dto.map.LatLong

class EditPinLocationInfo (
    val latLong: LatLong,
    val householdId: String,
)
