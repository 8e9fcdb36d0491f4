/*
 * The callback through which LocationService passes each new position as a LatLong.
 */
package org.valnoria.areabook.core.domain.map

import org.valnoria.areabook.core.data.dto.map.LatLong

interface LocationUpdateListener {

    fun onLocationUpdate(latLong: LatLong)

}
