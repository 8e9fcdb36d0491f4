/*
 * A route that carries one person id; the id is written to the parcel as a single string and
 * rebuilt from it.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class BaptismDatesRoute(
    val personId: String,
) : NavigationRoute() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(personId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaptismDatesRoute> = object : Parcelable.Creator<BaptismDatesRoute> {
            override fun createFromParcel(parcel: Parcel): BaptismDatesRoute =
                BaptismDatesRoute(
                    parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<BaptismDatesRoute?> = arrayOfNulls(size)
        }
    }
}
