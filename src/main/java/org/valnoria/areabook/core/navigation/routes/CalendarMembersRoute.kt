/*
 * Carries an event id and an optional notification id as a navigation destination, flattening both
 * into a Parcel and rebuilding them through CREATOR. writeToParcel and createFromParcel must keep
 * the same order: the event id string, then the presence flag, then the int only when the flag is
 * 1.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class CalendarMembersRoute(
    val eventId: String,
    val notificationId: Int? = null,
) : NavigationRoute() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventId)
        // A leading 0/1 flag marks whether the nullable value follows
        if (notificationId == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        // For notificationId = 7 the parcel holds eventId, 1, 7; for null it holds eventId, 0, and
        // the reader stops after the flag.
        dest.writeInt(notificationId)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<CalendarMembersRoute> = object : Parcelable.Creator<CalendarMembersRoute> {
            override fun createFromParcel(`in`: Parcel): CalendarMembersRoute = `in`.let {
                CalendarMembersRoute(
                    eventId = it.readString()!!,
                    notificationId = if (it.readInt() == 0) null else it.readInt(),
                )
            }

            override fun newArray(size: Int): Array<CalendarMembersRoute?> = arrayOfNulls(size)
        }
    }
}
