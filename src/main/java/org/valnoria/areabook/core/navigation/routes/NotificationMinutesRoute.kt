/*
 * Parcels an optional minutes value as a route that returns a result; createFromParcel must read
 * fields in the same order that writeToParcel writes them.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class NotificationMinutesRoute(
    val notificationMinutes: Long?
): NavigationRouteWithResult() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag marks null and no long follows. For example, 30 is written as 1, then 30.
        if (notificationMinutes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(notificationMinutes)
        }
    }

    companion object CREATOR : Parcelable.Creator<NotificationMinutesRoute> {
        override fun createFromParcel(parcel: Parcel): NotificationMinutesRoute {
            return NotificationMinutesRoute(
                if (parcel.readInt() == 0) null else parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<NotificationMinutesRoute?> {
            return arrayOfNulls(size)
        }
    }

}
