package org.valnoria.areabook.core.data.dto.map

import com.google.gson.annotations.Expose

class HouseholdCoordinate {
    @Expose
    var householdId: String? = null

    @Expose
    var latitude: Double? = null

    @Expose
    var longitude: Double? = null

    /**
     * Copied to locals because mutable properties cannot be smart-cast; null unless both
     * coordinates are present.
     */
    fun getLatLong(): LatLong? {
        val latitude1 = latitude
        val longitude1 = longitude
        return if (latitude1 != null && longitude1 != null) LatLong(latitude1, longitude1) else null
    }
}
