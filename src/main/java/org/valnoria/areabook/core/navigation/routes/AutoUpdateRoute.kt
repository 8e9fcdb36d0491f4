/*
 * A route with no arguments, kept as a singleton object; every parcel it is read from returns the
 * same AutoUpdateRoute instance.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object AutoUpdateRoute : NavigationRoute() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This int carries no data. createFromParcel reads it and discards it, so writing and
        // reading use the same bytes.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AutoUpdateRoute> = object : Parcelable.Creator<AutoUpdateRoute> {
        override fun createFromParcel(parcel: Parcel): AutoUpdateRoute {
            parcel.readInt()
            return AutoUpdateRoute
        }

        override fun newArray(size: Int): Array<AutoUpdateRoute?> = arrayOfNulls(size)
    }
}
