/*
 * Holds four nullable box edges; each stays null when missing from the parsed data.
 */
package org.valnoria.areabook.core.data.dto.map

import com.google.gson.annotations.Expose

class GeoCodeExtent {

    @Expose
    var south: Double? = null

    @Expose
    var west: Double? = null

    @Expose
    var north: Double? = null

    @Expose
    var east: Double? = null
}
