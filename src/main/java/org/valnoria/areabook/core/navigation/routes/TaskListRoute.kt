/*
 * A data-free singleton route for the task list that parcels as a single int.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object TaskListRoute: NavigationRoute() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1) // placeholder
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR = object : Parcelable.Creator<TaskListRoute> {
        override fun createFromParcel(parcel: Parcel): TaskListRoute {
            // Reads the int written above and returns the same singleton instance.
            parcel.readInt() // placeholder
            return TaskListRoute
        }
        override fun newArray(size: Int) = arrayOfNulls<TaskListRoute?>(size)
    }
}
