/*
 * Holds a household id with nullable coordinates, and builds a LatLong only when both coordinates
 * are set.
 */
package org.valnoria.areabook.core.data.dto.map

import com.google.gson.annotations.Expose

class HouseholdCoordinate {
    @Expose
    var householdId: String? = null

    @Expose
    var latitude: Double? = null

    @Expose
    var longitude: Double? = null

    fun getLatLong(): LatLong? {
        // Copying the mutable properties into locals lets the null checks smart-cast them.
        val lat = latitude
        val lng = longitude
        return if (lat != null && lng != null) LatLong(lat, lng) else null
    }
}
