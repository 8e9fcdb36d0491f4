/*
 * A singleton top-level route with no state. Parceling writes one Int, and reading consumes that
 * Int and returns the same object.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object MapTopLevelRoute : NavigationTopLevelRoute() {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1) // placeholder value; the object carries no state
    }
    @JvmField
    val CREATOR = object : Parcelable.Creator<MapTopLevelRoute> {
        override fun createFromParcel(parcel: Parcel): MapTopLevelRoute {
            // The Int is read only to keep the Parcel position matched with what writeToParcel
            // wrote.
            parcel.readInt() // placeholder value
            return MapTopLevelRoute
        }
        override fun newArray(size: Int): Array<MapTopLevelRoute?> = arrayOfNulls(size)
    }
}
