/*
 * A route with one instance and no state that expects a result. Its Parcel form is one int that is
 * read and dropped, so restoring always yields the same object.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object ReportAttendanceRoute: NavigationRouteWithResult(), Parcelable {

    /**
     * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
     */
    @JvmField
    @Suppress("unused")
    val CREATOR = object : Parcelable.Creator<ReportAttendanceRoute> {
        override fun createFromParcel(parcel: Parcel): ReportAttendanceRoute {
            parcel.readInt()
            return ReportAttendanceRoute
        }

        override fun newArray(size: Int): Array<ReportAttendanceRoute?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

}
