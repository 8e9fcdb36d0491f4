/*
 * Opens sacrament attendance editing for an optional person and date. The id is written as a
 * string and the date as a Serializable, then both are read back in that same order.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class SacramentAttendanceEditRoute(
    val personId: String? = null,
    val attendanceDate: LocalDate? = null,
): NavigationRoute(), Parcelable {

    companion object CREATOR : Parcelable.Creator<SacramentAttendanceEditRoute> {
        override fun createFromParcel(parcel: Parcel): SacramentAttendanceEditRoute {
            return SacramentAttendanceEditRoute(
                parcel.readString(),
                parcel.readSerializable() as LocalDate?
            )
        }

        override fun newArray(size: Int): Array<SacramentAttendanceEditRoute?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(personId)
        dest.writeSerializable(attendanceDate)
    }

}
