/*
 * Makes this singleton route parcelable. It writes one int, 1, and CREATOR reads that int and
 * returns the existing object, never a new instance.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object WeeklyPlanningPeopleWithInterestRoute : NavigationRoute() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<WeeklyPlanningPeopleWithInterestRoute> = object : Parcelable.Creator<WeeklyPlanningPeopleWithInterestRoute> {
        override fun createFromParcel(parcel: Parcel): WeeklyPlanningPeopleWithInterestRoute {
            // The value is discarded, but the read keeps the parcel's read order in line with
            // writeToParcel.
            parcel.readInt()
            return WeeklyPlanningPeopleWithInterestRoute
        }

        override fun newArray(size: Int): Array<WeeklyPlanningPeopleWithInterestRoute?> = arrayOfNulls(size)
    }
}
