/*
 * A parcelable route carrying one required task id, written as the parcel's only string.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class TaskReadOnlyRoute(
    val taskId: String
): NavigationRoute() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TaskReadOnlyRoute> {
            override fun createFromParcel(parcel: Parcel): TaskReadOnlyRoute {
                // The !! throws if the parcel holds a null string, since taskId cannot be null.
                return TaskReadOnlyRoute(parcel.readString()!!)
            }
            override fun newArray(size: Int) = arrayOfNulls<TaskReadOnlyRoute?>(size)
        }
    }
}
