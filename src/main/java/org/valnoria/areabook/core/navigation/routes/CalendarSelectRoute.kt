/*
 * Wraps a ScheduledDateTime as a destination that can return a result, and sends it through the
 * Parcel as a Java-serialized object rather than field by field.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable
import org.valnoria.areabook.core.data.dto.calendar.ScheduledDateTime

data class CalendarSelectRoute(
    val scheduledDateTime: ScheduledDateTime,
) : NavigationRouteWithResult() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(scheduledDateTime)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<CalendarSelectRoute> = object : Parcelable.Creator<CalendarSelectRoute> {
            override fun createFromParcel(`in`: Parcel): CalendarSelectRoute = `in`.let {
                // readSerializable yields a plain object, so the cast back to ScheduledDateTime
                // throws a ClassCastException if the parcel holds another type.
                CalendarSelectRoute(
                    scheduledDateTime = it.readSerializable() as ScheduledDateTime,
                )
            }

            override fun newArray(size: Int): Array<CalendarSelectRoute?> = arrayOfNulls(size)
        }
    }
}
