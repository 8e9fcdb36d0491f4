/*
 * Route to the tracking-progress screen for one person status. The status travels as its enum name
 * and is read back with valueOf, so a missing string fails checkNotNull and an unknown name makes
 * valueOf throw.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

import org.valnoria.areabook.core.data.dto.people.PersonStatus

data class TrackingProgressRoute(
    val personStatus: PersonStatus
) : NavigationRoute() {
    companion object CREATOR : Parcelable.Creator<TrackingProgressRoute> {
        override fun createFromParcel(parcel: Parcel) : TrackingProgressRoute {
            return TrackingProgressRoute(PersonStatus.valueOf(checkNotNull(parcel.readString())))
        }
        override fun newArray(size: Int) : Array<TrackingProgressRoute?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(personStatus.name)
    }
    override fun describeContents() : Int = 0
}
