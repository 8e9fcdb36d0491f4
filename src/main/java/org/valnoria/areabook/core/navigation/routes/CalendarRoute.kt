/*
 * Describes the calendar screen with optional prefill values for creating an event, and serializes
 * them to a Parcel for CREATOR to rebuild. Every field is nullable, and the three non-string
 * values each travel behind a 0/1 flag that createFromParcel reads back in the same sequence.
 * Adding or reordering a field therefore means changing both methods together.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable
import org.valnoria.areabook.core.data.dto.event.EventType

data class CalendarRoute(
    val createEventPersonId: String? = null,

    val createEventStartTime: Long? = null,
    val createEventStartDate: Long? = null,
    val createEventType: EventType? = null,
) : NavigationRoute() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so the person id needs no separate flag, and readString
        // returns it as null.
        dest.writeString(createEventPersonId)
        // Each nullable value is preceded by a 0/1 presence flag
        if (createEventStartTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(createEventStartTime)
        }
        if (createEventStartDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(createEventStartDate)
        }
        if (createEventType == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        // The enum is stored by its name, so renaming an EventType constant makes valueOf throw on
        // any parcel that still holds the old name.
        dest.writeString(createEventType.name)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<CalendarRoute> = object : Parcelable.Creator<CalendarRoute> {
            override fun createFromParcel(`in`: Parcel): CalendarRoute = `in`.let {
                CalendarRoute(
                    createEventPersonId = it.readString(),
                    createEventStartTime = if (it.readInt() == 0) null else it.readLong(),
                    createEventStartDate = if (it.readInt() == 0) null else it.readLong(),
                    createEventType = if (it.readInt() == 0) null else EventType.valueOf(it.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<CalendarRoute?> = arrayOfNulls(size)
        }
    }
}
