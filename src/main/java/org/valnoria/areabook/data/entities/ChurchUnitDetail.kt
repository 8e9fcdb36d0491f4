/*
 * A church unit's organisation, name, meeting start time, phone, address, time zone offset and
 * coordinates, as read from JSON.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import org.valnoria.areabook.data.dto.map.LatLong

class ChurchUnitDetail : AreaBookEntity {
    @Expose var orgId: Long? = null
    @Expose var orgType: OrgType? = null
    @Expose var name: String? = null
    @Expose var startTime: String? = null
    @Expose var phone: String? = null
    @Expose var street: String? = null
    @Expose var city: String? = null
    @Expose var state: String? = null
    @Expose var zip: String? = null
    @Expose var timeZoneOffset: String? = null
    @Expose var lat: Double? = null
    @Expose var lng: Double? = null

    /**
     * Yields a LatLong only when both coordinates are set. If either one is null, the result is
     * null.
     */
    fun getLatLong() = if (lat != null && lng != null) LatLong(lat!!, lng!!) else null
}
