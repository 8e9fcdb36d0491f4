/*
 * Lets the singleton route pass through a Parcel as one int. writeToParcel writes 1, and
 * createFromParcel takes it back and returns the same object.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object WeeklyPlanningProspectiveEldersRoute : NavigationRoute() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<WeeklyPlanningProspectiveEldersRoute> = object : Parcelable.Creator<WeeklyPlanningProspectiveEldersRoute> {
        override fun createFromParcel(parcel: Parcel): WeeklyPlanningProspectiveEldersRoute {
            // The int is read only to move past what writeToParcel wrote. Its value is never
            // checked.
            parcel.readInt()
            return WeeklyPlanningProspectiveEldersRoute
        }

        override fun newArray(size: Int): Array<WeeklyPlanningProspectiveEldersRoute?> = arrayOfNulls(size)
    }
}
