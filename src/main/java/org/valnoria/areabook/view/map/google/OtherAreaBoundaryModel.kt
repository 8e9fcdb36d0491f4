/*
 * Wraps an area id and position as a dot, using the numeric id as text.
 */
package org.valnoria.areabook.view.map.google

import org.valnoria.areabook.data.dto.map.LatLong

class OtherAreaBoundaryModel(val prosAreaId: Long, val location: LatLong): MapDotModel {
    override fun getDotLatLong(): LatLong = location
    override fun getDotId() = prosAreaId.toString()
}
