/*
 * A singleton route with no arguments still writes one int marker, so its parcel form is never
 * empty.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object SettingsRoute : NavigationRoute() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Marker value; the singleton carries no state
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SettingsRoute> {
        override fun createFromParcel(parcel: Parcel): SettingsRoute {
            // Reads the marker to keep the parcel position aligned, then returns the existing
            // singleton instead of building a new object.
            parcel.readInt()
            return SettingsRoute
        }

        override fun newArray(size: Int): Array<SettingsRoute?> {
            return arrayOfNulls(size)
        }
    }
}
