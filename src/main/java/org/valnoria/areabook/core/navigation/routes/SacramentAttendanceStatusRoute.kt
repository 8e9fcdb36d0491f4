/*
 * Opens the sacrament attendance status of one person and returns a result. The Parcel holds only
 * the person id string.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class SacramentAttendanceStatusRoute(
    val personId: String,
): NavigationRouteWithResult(), Parcelable {

    companion object CREATOR : Parcelable.Creator<SacramentAttendanceStatusRoute> {
        override fun createFromParcel(parcel: Parcel): SacramentAttendanceStatusRoute {
            return SacramentAttendanceStatusRoute(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SacramentAttendanceStatusRoute?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(personId)
    }

}
