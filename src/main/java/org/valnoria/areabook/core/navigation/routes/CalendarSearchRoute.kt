/*
 * Stands as a navigation destination with no arguments. Because it is a singleton, writeToParcel
 * stores only a placeholder int, and createFromParcel reads that int back and returns the same
 * object.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object CalendarSearchRoute : NavigationRoute() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    @Suppress("unused")
    val CREATOR: Parcelable.Creator<CalendarSearchRoute> = object : Parcelable.Creator<CalendarSearchRoute> {
        override fun createFromParcel(`in`: Parcel): CalendarSearchRoute = `in`.let {
            `in`.readInt()
            CalendarSearchRoute
        }

        override fun newArray(size: Int): Array<CalendarSearchRoute?> = arrayOfNulls(size)
    }
}
