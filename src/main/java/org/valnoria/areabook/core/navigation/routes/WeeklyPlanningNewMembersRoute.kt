/*
 * Makes a singleton route parcelable. It writes the constant 1, and on reading it takes that int
 * back and returns the same object instead of building a new one.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object WeeklyPlanningNewMembersRoute : NavigationRoute() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<WeeklyPlanningNewMembersRoute> = object : Parcelable.Creator<WeeklyPlanningNewMembersRoute> {
        override fun createFromParcel(parcel: Parcel): WeeklyPlanningNewMembersRoute {
            // The value is ignored, but reading it keeps the parcel position in line with what was
            // written.
            parcel.readInt()
            return WeeklyPlanningNewMembersRoute
        }

        override fun newArray(size: Int): Array<WeeklyPlanningNewMembersRoute?> = arrayOfNulls(size)
    }
}
