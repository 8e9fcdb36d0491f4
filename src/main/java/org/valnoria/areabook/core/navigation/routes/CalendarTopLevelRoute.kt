/*
 * Singleton top-level calendar destination that writes a single placeholder int to the Parcel.
 * CREATOR consumes that int and hands back the same object, so the shared instance survives a
 * parcel round trip.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object CalendarTopLevelRoute : NavigationTopLevelRoute() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    @Suppress("unused")
    val CREATOR: Parcelable.Creator<CalendarTopLevelRoute> = object : Parcelable.Creator<CalendarTopLevelRoute> {
        override fun createFromParcel(`in`: Parcel): CalendarTopLevelRoute = `in`.let {
            `in`.readInt()
            CalendarTopLevelRoute
        }

        override fun newArray(size: Int): Array<CalendarTopLevelRoute?> = arrayOfNulls(size)
    }
}
