/*
 * A route that carries only a required person id, written to the parcel as one string and read
 * back into a new instance.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class BaptismFormReadOnlyRoute(
    val personId: String,
) : NavigationRoute() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(personId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaptismFormReadOnlyRoute> = object : Parcelable.Creator<BaptismFormReadOnlyRoute> {
            // The !! means a parcel holding a null string fails with a NullPointerException
            // instead of building a route with no id.
            override fun createFromParcel(parcel: Parcel): BaptismFormReadOnlyRoute {
                return BaptismFormReadOnlyRoute(
                    parcel.readString()!!
                )
            }

            // Returns an array of the requested length, filled with nulls, which
            // Parcelable.Creator needs for typed arrays.
            override fun newArray(size: Int): Array<BaptismFormReadOnlyRoute?> {
                return arrayOfNulls(size)
            }
        }
    }
}
