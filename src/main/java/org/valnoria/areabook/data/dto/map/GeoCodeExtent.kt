/*
 * Rectangular extent given by its east, north, south and west edges, each null until set.
 */
package org.valnoria.areabook.data.dto.map

import com.google.gson.annotations.Expose

class GeoCodeExtent {

    @Expose var east: Double? = null
    @Expose var north: Double? = null
    @Expose var south: Double? = null
    @Expose var west: Double? = null

}
