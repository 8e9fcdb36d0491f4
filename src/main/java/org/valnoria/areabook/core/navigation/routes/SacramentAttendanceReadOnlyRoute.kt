/*
 * Opens a read-only view of sacrament attendance for one required date, kept in the Parcel as a
 * Serializable LocalDate.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class SacramentAttendanceReadOnlyRoute(
    val attendanceDate: LocalDate,
): NavigationRoute(), Parcelable {

    companion object CREATOR : Parcelable.Creator<SacramentAttendanceReadOnlyRoute> {
        override fun createFromParcel(parcel: Parcel): SacramentAttendanceReadOnlyRoute {
            return SacramentAttendanceReadOnlyRoute(
                parcel.readSerializable() as LocalDate
            )
        }

        override fun newArray(size: Int): Array<SacramentAttendanceReadOnlyRoute?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(attendanceDate)
    }

}
