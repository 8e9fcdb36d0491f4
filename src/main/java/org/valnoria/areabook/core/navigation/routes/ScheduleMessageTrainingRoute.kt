/*
 * A route with one instance and no state. The Parcel holds one int that is read and ignored, and
 * restoring returns the same object rather than a new one.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object ScheduleMessageTrainingRoute: NavigationRoute(), Parcelable {

    /**
     * JvmField makes CREATOR a static field on the class, where Android looks it up.
     */
    @JvmField
    val CREATOR = object : Parcelable.Creator<ScheduleMessageTrainingRoute> {
        override fun createFromParcel(parcel: Parcel): ScheduleMessageTrainingRoute {
            parcel.readInt()
            return ScheduleMessageTrainingRoute
        }

        override fun newArray(size: Int): Array<ScheduleMessageTrainingRoute?> {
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
