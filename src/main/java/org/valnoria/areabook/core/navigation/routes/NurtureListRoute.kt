/*
 * Parcels a route with no fields as a singleton, so unparceling returns the same object instead of
 * a copy.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object NurtureListRoute: NavigationRoute() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<NurtureListRoute> {
        override fun createFromParcel(parcel: Parcel): NurtureListRoute {
            parcel.readInt()
            return NurtureListRoute
        }

        override fun newArray(size: Int): Array<NurtureListRoute?> {
            return arrayOfNulls(size)
        }
    }

}
