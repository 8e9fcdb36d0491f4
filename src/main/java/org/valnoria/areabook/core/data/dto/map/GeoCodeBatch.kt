/*
 * Groups household id and address pairs with a single bounding extent.
 */
package org.valnoria.areabook.core.data.dto.map

import com.google.gson.annotations.Expose

class GeoCodeBatch {

    @Expose
    var extent: GeoCodeExtent? = null

    @Expose
    var households: List<GeoCodeHousehold>? = null
}
