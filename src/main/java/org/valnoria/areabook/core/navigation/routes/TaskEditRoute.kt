/*
 * A parcelable route for editing a task, with all four fields optional. Each nullable Long is
 * written as a presence int, followed by the value only when it is present.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class TaskEditRoute(
    val taskId: String? = null,
    val personId: String? = null,
    val startTime: Long? = null,
    val startDate: Long? = null,
): NavigationRoute() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskId)
        parcel.writeString(personId)
        // A flag of 0 means null and no long follows. For example, startTime = 1000 writes 1 then
        // 1000, while null writes only 0.
        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startTime)
        }
        if (startDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startDate)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TaskEditRoute> {
            override fun createFromParcel(parcel: Parcel): TaskEditRoute {
                // Kotlin evaluates the arguments left to right, so each readInt flag is read just
                // before its long, matching the write order.
                return TaskEditRoute(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<TaskEditRoute?>(size)
        }
    }
}
