/*
 * Makes a singleton route parcelable. Writing puts one int marker into the parcel. Reading uses up
 * that int and returns the same object, so unparcelling never creates a second instance.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object CalendarSuggestionTrainingRoute: NavigationRoute() {

    @JvmField
    val CREATOR: Parcelable.Creator<CalendarSuggestionTrainingRoute> =
        object : Parcelable.Creator<CalendarSuggestionTrainingRoute> {
            override fun createFromParcel(parcel: Parcel) : CalendarSuggestionTrainingRoute {
                // Reads back the int that writeToParcel wrote, so later reads from the parcel
                // start at the right position; the value itself is thrown away.
                parcel.readInt()
                return CalendarSuggestionTrainingRoute
            }

            override fun newArray(size: Int): Array<CalendarSuggestionTrainingRoute?> {
                return arrayOfNulls(size)
            }
        }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1);
    }

}
