/*
 * Lets this singleton with no state travel in a Parcel. writeToParcel stores the constant 1, and
 * CREATOR reads that int back and returns the one existing instance, so identity checks on the
 * object still hold after unparceling.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object WeeklyPlanningOtherPeopleBeingTaughtRoute : NavigationRoute() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<WeeklyPlanningOtherPeopleBeingTaughtRoute> = object :
        Parcelable.Creator<WeeklyPlanningOtherPeopleBeingTaughtRoute> {
        override fun createFromParcel(parcel: Parcel): WeeklyPlanningOtherPeopleBeingTaughtRoute {
            // The int is read and dropped, so the parcel cursor matches the single write.
            parcel.readInt()
            return WeeklyPlanningOtherPeopleBeingTaughtRoute
        }

        override fun newArray(size: Int): Array<WeeklyPlanningOtherPeopleBeingTaughtRoute?> = arrayOfNulls(size)
    }
}
