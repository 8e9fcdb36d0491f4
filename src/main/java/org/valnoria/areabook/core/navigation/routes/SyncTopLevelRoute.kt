/*
 * A data-free singleton that parcels as one int; unlike the other routes here, it extends
 * NavigationTopLevelRoute.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object SyncTopLevelRoute: NavigationTopLevelRoute() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1) // placeholder
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR = object : Parcelable.Creator<SyncTopLevelRoute> {
        override fun createFromParcel(parcel: Parcel): SyncTopLevelRoute {
            // Reads the paired int and hands back the singleton itself.
            parcel.readInt() // placeholder
            return SyncTopLevelRoute
        }
        override fun newArray(size: Int) = arrayOfNulls<SyncTopLevelRoute?>(size)
    }
}
