/*
 * Contract for a map dot: an optional position and a string id.
 */
package org.valnoria.areabook.view.map.google

import org.valnoria.areabook.data.dto.map.LatLong

interface MapDotModel {
    fun getDotLatLong(): LatLong?
    fun getDotId(): String
}
