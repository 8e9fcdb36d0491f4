/*
 * Describes one map location that may refer to a person, households, a place, a meetinghouse, a
 * temple or the device's own position. The boolean getters classify the location by which fields
 * are set. Equality and hashing use only the coordinates and the current-location flag, so
 * locations for different people at the same point compare equal. getLocationDescription picks a
 * display label from the same fields.
 */
package org.valnoria.areabook.data.dto.map

import java.io.Serializable
import java.util.Objects
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.data.entities.Temple
import org.valnoria.areabook.view.util.toResourceString

class MapLocation: Serializable {

    var personId: String? = null
    var householdIds: List<String>? = null
    var prosAreaId: Long? = null
    var latLong: LatLong? = null
    var address: String? = null
    var place: Place? = null
    var meetinghouse: MeetinghouseInfo? = null
    var temple: Temple? = null
    var isCurrentLocation: Boolean = false

    /**
     * True for a person or for a non-empty household list.
     */
    val isHouseholdOrPersonLocation: Boolean
        get() = isPersonLocation || isHouseholdLocation

    val isPersonLocation: Boolean
        get() = personId != null
    /**
     * A list that is set but empty still counts as no household.
     */
    val isHouseholdLocation: Boolean
        get() = if (householdIds != null) { householdIds!!.isNotEmpty() } else { false }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val location = other as MapLocation
        // personId, address and the other fields are ignored here, and hashCode below hashes the
        // same two fields so that equal objects share a hash.
        return isCurrentLocation == location.isCurrentLocation && latLong == location.latLong
    }

    override fun hashCode(): Int {
        return Objects.hash(latLong, isCurrentLocation)
    }

    /**
     * Returns the "your location" label for the current location, otherwise the address,
     * or the dropped-pin label when only coordinates are known
     * @return the location description, or an empty string
     */
    fun getLocationDescription(): String {
        // The order of the cases matters. The current location wins even when an address is set,
        // and a blank address falls through, so address " " with coordinates gives the dropped-pin
        // label.
        return when {
            isCurrentLocation -> R.string.your_location.toResourceString()
            // address is a mutable property, so Kotlin cannot smart-cast it after the null-safe
            // check, hence the explicit cast.
            address?.isNotBlank() == true -> address as String
            latLong != null -> R.string.dropped_pin.toResourceString()
            else -> ""
        }
    }

}
