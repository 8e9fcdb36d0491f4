/*
 * Holds a household's nullable latitude and longitude as read from JSON, and turns them into a
 * LatLong only when both are present.
 */
package org.valnoria.areabook.data.dto.map

import com.google.gson.annotations.Expose

class HouseholdCoordinate {

    @Expose var householdId: String? = null
    @Expose var latitude: Double? = null
    @Expose var longitude: Double? = null

    /**
     * @return the latLong
     */
    fun getLatLong(): LatLong? {
        // Both values are required, so a lone latitude gives null rather than a point with a 0.0
        // longitude.
        return if (latitude != null && longitude != null) {
            LatLong(latitude!!, longitude!!)
        }
        else {
            null
        }
    }

}
