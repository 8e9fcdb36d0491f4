/*
 * Callback that receives the LatLong picked when choosing a pin location.
 */
package org.valnoria.areabook.view.map

import org.valnoria.areabook.data.dto.map.LatLong

interface ChoosePinLocationListener {
    fun onPinLocationResult(latLong: LatLong)
}
