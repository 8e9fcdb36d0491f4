/*
 * Bundles the optional starting state for the map screen (a person, place or event to show,
 * pin-choosing or route-endpoint modes, and boundary info) and flattens it into a Parcel by hand.
 * writeToParcel and createFromParcel handle the same ten values in the same order, because a
 * Parcel keeps no field names. A new field must be added at the same position in both.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

import org.valnoria.areabook.core.data.dto.event.EventLocation
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.place.DefinePlaceBoundaryInfo
import org.valnoria.areabook.database.entities.MapLocation

data class MapRoute(
    val initialPersonId: String? = null,
    val initialPlaceId: String? = null,
    val initialEventLocation: EventLocation? = null,
    val choosePinLocationMode: Boolean = false,
    val choosePinLocationStartLatLong: LatLong? = null,
    val chooseStartLocationOnMap: Boolean = false,
    val chooseDestinationLocationOnMap: Boolean = false,
    val routingStartLocation: MapLocation? = null,
    val routingDestinationLocation: MapLocation? = null,
    val definePlaceBoundaryInfo: DefinePlaceBoundaryInfo? = null,
) : NavigationRouteWithResult() {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings and Serializable values may be null here, and readString and readSerializable
        // give that null back.
        dest.writeString(initialPersonId)
        dest.writeString(initialPlaceId)
        dest.writeSerializable(initialEventLocation)
        // Flags become 1 or 0. For example, choosePinLocationMode = true writes 1 and reads back
        // as true.
        dest.writeInt(if (choosePinLocationMode) 1 else 0)
        dest.writeSerializable(choosePinLocationStartLatLong)
        dest.writeInt(if (chooseStartLocationOnMap) 1 else 0)
        dest.writeInt(if (chooseDestinationLocationOnMap) 1 else 0)
        dest.writeSerializable(routingStartLocation)
        dest.writeSerializable(routingDestinationLocation)
        dest.writeSerializable(definePlaceBoundaryInfo)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MapRoute> {
            override fun createFromParcel(parcel: Parcel): MapRoute {
                return MapRoute(
                    initialPersonId = parcel.readString(),
                    initialPlaceId = parcel.readString(),
                    initialEventLocation = parcel.readSerializable() as EventLocation?,
                    choosePinLocationMode = parcel.readInt() != 0,
                    choosePinLocationStartLatLong = parcel.readSerializable() as LatLong?,
                    chooseStartLocationOnMap = parcel.readInt() != 0,
                    chooseDestinationLocationOnMap = parcel.readInt() != 0,
                    routingStartLocation = parcel.readSerializable() as MapLocation?,
                    routingDestinationLocation = parcel.readSerializable() as MapLocation?,
                    definePlaceBoundaryInfo = parcel.readSerializable() as DefinePlaceBoundaryInfo?,
                )
            }
            override fun newArray(size: Int): Array<MapRoute?> = arrayOfNulls(size)
        }
    }
}
