/*
 * Models points shown on a map as a closed set of location kinds. Each kind hands the shared base
 * a coordinate, an optional address and an optional non-address label. Equality and hashing in the
 * base use only the runtime class and latLong. So two locations of the same kind at the same
 * coordinate are equal even when their ids, household lists or titles differ. PlaceMapLocation is
 * the only kind that narrows this by also comparing its place.
 */
package org.valnoria.areabook.database.entities

import java.io.Serializable
import java.util.Objects

import org.valnoria.areabook.core.data.dto.event.EventLocation
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.map.MeetinghouseInfo

/**
 * This class both represents the object in the UI as well as includes all the different properties depending on what type of object this is
 */
sealed class MapLocation(val latLong: LatLong, val address: String?, val nonAddressDescription: String?) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass keeps, for example, a temple and a meetinghouse at the same
        // coordinate unequal.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as MapLocation?
        return latLong == that!!.latLong
    }

    /**
     * Hashes latLong alone, which matches equals, so equal locations always share a hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(latLong)
    }

    /**
     * JvmOverloads adds a no-argument constructor for Java callers, and that constructor supplies
     * a default LatLong().
     */
    class CurrentLocationMapLocation @JvmOverloads constructor(latLong: LatLong = LatLong()) : MapLocation(latLong, null, null)

    /**
     * prosAreaId takes no part in equality, so two areas with different ids at one coordinate
     * compare equal.
     */
    class ProsAreaMapLocation(
        val prosAreaId: Long,
        prosAreaName: String,
        latLong: LatLong
    ) : MapLocation(latLong, null, prosAreaName)

    /**
     * Throws a NullPointerException at construction when place.latLong is null, because the base
     * requires a coordinate.
     */
    data class PlaceMapLocation(
        val place: Place
    ) : MapLocation(place.latLong!!, null, place.label) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            if (!super.equals(other)) return false
            other as PlaceMapLocation
            return place == other.place
        }

        override fun hashCode(): Int {
            // Example: a base hash of 5 and a place hash of 7 give 31 * 5 + 7 = 162.
            var result = super.hashCode()
            result = 31 * result + place.hashCode()
            return result
        }
    }

    class TempleMapLocation(
        val temple: Temple
    ) : MapLocation(temple.latLong, temple.address, temple.name)

    class MeetinghouseMapLocation(
        val meetinghouseInfo: MeetinghouseInfo
    ) : MapLocation(meetinghouseInfo.latLong, meetinghouseInfo.address, null)

    class EventLocationMapLocation(
        val eventLocation: EventLocation,
        val householdIds: ArrayList<String>? = null
    ) : MapLocation(eventLocation.latLong, eventLocation.address, null)

    /**
     * personId can change after construction and does not affect equality or hashing.
     */
    class HouseholdMapLocation (
        val householdIds: ArrayList<String>,
        latLong: LatLong,
        address: String?,
        var personId: String? = null
    ) : MapLocation(latLong, address, null)

    class LatLongMapLocation (
        latLong: LatLong,
        title: String?
    ) : MapLocation(latLong, null, title)

    class DualEventHouseholdLocation (
        val householdIds: ArrayList<String>,
        latLong: LatLong,
        address: String? = null
    ) : MapLocation(latLong, address, null)
}
