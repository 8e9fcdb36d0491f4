/*
 * A singleton route with no data that still writes one int to the parcel, so that writing and
 * reading stay paired.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object SyncActionMessagesRoute: NavigationRoute() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1) // placeholder
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR = object : Parcelable.Creator<SyncActionMessagesRoute> {
        override fun createFromParcel(parcel: Parcel): SyncActionMessagesRoute {
            // Consumes the int written by writeToParcel and returns the existing object rather
            // than creating a new route.
            parcel.readInt() // placeholder
            return SyncActionMessagesRoute
        }
        override fun newArray(size: Int) = arrayOfNulls<SyncActionMessagesRoute?>(size)
    }
}
