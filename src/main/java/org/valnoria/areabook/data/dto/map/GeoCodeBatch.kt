/*
 * Groups a list of household addresses with the extent for one geocoding batch; both are nullable.
 */
package org.valnoria.areabook.data.dto.map

import com.google.gson.annotations.Expose

class GeoCodeBatch {

    @Expose
    var extent: GeoCodeExtent? = null

    @Expose
    var households: List<GeoCodeHousehold>? = null

}
