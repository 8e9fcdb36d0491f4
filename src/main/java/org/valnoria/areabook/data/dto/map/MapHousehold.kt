/*
 * Household as placed on the map: its id, its address, optional coordinates and ranking flags,
 * with getLatLong giving a point only when both coordinates exist.
 */
package org.valnoria.areabook.data.dto.map

class MapHousehold {

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var id: String
    var address: String? = null
    var lat: Double? = null
    var lng: Double? = null
    var isHouseholdWithShowOnProgressRecordPerson: Boolean = false
    var topStatusRank: Int? = null

    /**
     * @return the latLong
     */
    fun getLatLong(): LatLong? {
        return if (lat != null && lng != null) {
            LatLong(lat!!, lng!!)
        }
        else {
            null
        }
    }

}
