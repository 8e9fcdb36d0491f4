/*
 * A mutable household record for the map with id, optional address and coordinates, a status rank
 * and two flags.
 */
package org.valnoria.areabook.core.data.dto.map

data class MapHousehold (

    var id: String = "",

    var address: String? = null,

    var lat: Double? = null,

    var lng: Double? = null,

    var topStatusRank: Int? = null,

    var isHouseholdWithShowOnProgressRecordPerson: Boolean = false,

    var isHouseholdWithNonMemberOfRecord: Boolean = false
) {

    /**
     * Returns null if either coordinate is missing; the vars need !! because a check alone cannot
     * smart-cast them.
     */
    fun getLatLong() =
        if (lat != null && lng != null) LatLong(lat!!, lng!!)
        else null
}
