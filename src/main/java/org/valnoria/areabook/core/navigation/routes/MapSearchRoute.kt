/*
 * Holds a start location, a destination location and four mode flags for the map search screen,
 * and moves them through a Parcel by hand. The two Serializable locations come first, then the
 * four Int-coded booleans, and CREATOR must read them back in exactly that order.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

import org.valnoria.areabook.database.entities.MapLocation

data class MapSearchRoute(
    val startLocation: MapLocation? = null,
    val destinationLocation: MapLocation? = null,
    val locationForRouting: Boolean = false,
    val showYourLocation: Boolean = false,
    val chooseStartLocation: Boolean = false,
    val chooseDestinationLocation: Boolean = false,
) : NavigationRoute() {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(startLocation)
        dest.writeSerializable(destinationLocation)
        // Each flag is stored as 1 or 0, and the reader maps any nonzero Int to true.
        dest.writeInt(if (locationForRouting) 1 else 0)
        dest.writeInt(if (showYourLocation) 1 else 0)
        dest.writeInt(if (chooseStartLocation) 1 else 0)
        dest.writeInt(if (chooseDestinationLocation) 1 else 0)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MapSearchRoute> {
            override fun createFromParcel(parcel: Parcel): MapSearchRoute {
                return MapSearchRoute(
                    startLocation = parcel.readSerializable() as MapLocation?,
                    destinationLocation = parcel.readSerializable() as MapLocation?,
                    locationForRouting = parcel.readInt() != 0,
                    showYourLocation = parcel.readInt() != 0,
                    chooseStartLocation = parcel.readInt() != 0,
                    chooseDestinationLocation = parcel.readInt() != 0,
                )
            }
            override fun newArray(size: Int): Array<MapSearchRoute?> = arrayOfNulls(size)
        }
    }
}
