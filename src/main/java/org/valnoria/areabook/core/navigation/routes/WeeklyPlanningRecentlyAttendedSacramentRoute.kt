/*
 * Lets this singleton route travel in a Parcel. The write puts in the single int 1, and CREATOR
 * reads it back and returns the singleton, so an unparceled route is identical to the original.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object WeeklyPlanningRecentlyAttendedSacramentRoute : NavigationRoute() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<WeeklyPlanningRecentlyAttendedSacramentRoute> = object : Parcelable.Creator<WeeklyPlanningRecentlyAttendedSacramentRoute> {
        override fun createFromParcel(parcel: Parcel): WeeklyPlanningRecentlyAttendedSacramentRoute {
            // The value is unused, but consuming it keeps reads and writes in step.
            parcel.readInt()
            return WeeklyPlanningRecentlyAttendedSacramentRoute
        }

        override fun newArray(size: Int): Array<WeeklyPlanningRecentlyAttendedSacramentRoute?> = arrayOfNulls(size)
    }
}
