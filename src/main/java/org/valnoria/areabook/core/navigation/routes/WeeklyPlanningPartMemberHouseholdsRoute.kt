/*
 * Writes a route that has no fields as the single int 1. Its CREATOR reads that int and returns
 * the singleton itself, so every unparceled copy is the same object.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object WeeklyPlanningPartMemberHouseholdsRoute : NavigationRoute() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<WeeklyPlanningPartMemberHouseholdsRoute> = object : Parcelable.Creator<WeeklyPlanningPartMemberHouseholdsRoute> {
        override fun createFromParcel(parcel: Parcel): WeeklyPlanningPartMemberHouseholdsRoute {
            // Reading the int moves past it, even though its value is not used.
            parcel.readInt()
            return WeeklyPlanningPartMemberHouseholdsRoute
        }

        override fun newArray(size: Int): Array<WeeklyPlanningPartMemberHouseholdsRoute?> = arrayOfNulls(size)
    }
}
