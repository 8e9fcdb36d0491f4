/*
 * A route that carries an optional info message and a flag for finding-plans scheduling mode. It
 * writes the string and then the int, and reads them back in that same order.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class CalendarChildRoute(
    val infoMessage: String?,
    val scheduleFindingPlansMode: Boolean,
) : NavigationRoute() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Unlike the other routes, the string is nullable here: a null message is written as null,
        // and readString returns it as null with no !! check.
        dest.writeString(infoMessage)
        // The mode flag is stored as 1 or 0, and any non-zero value reads back as true.
        dest.writeInt(if (scheduleFindingPlansMode) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarChildRoute> = object : Parcelable.Creator<CalendarChildRoute> {
            override fun createFromParcel(parcel: Parcel): CalendarChildRoute {
                return CalendarChildRoute(
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CalendarChildRoute?> {
                return arrayOfNulls(size)
            }
        }
    }
}
