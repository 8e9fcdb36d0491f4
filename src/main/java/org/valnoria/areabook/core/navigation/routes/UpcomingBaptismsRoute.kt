/*
 * Sends a MissionFilterInfo through a Parcel by Java serialization, and CREATOR turns it back into
 * a route.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo

data class UpcomingBaptismsRoute(val missionFilterInfo: MissionFilterInfo) : NavigationRoute() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The whole filter object is serialized as one value, not written field by field.
        dest.writeSerializable(missionFilterInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UpcomingBaptismsRoute> = object : Parcelable.Creator<UpcomingBaptismsRoute> {
            override fun createFromParcel(parcel: Parcel): UpcomingBaptismsRoute =
                UpcomingBaptismsRoute(parcel.readSerializable() as MissionFilterInfo)

            override fun newArray(size: Int): Array<UpcomingBaptismsRoute?> = arrayOfNulls(size)
        }
    }
}
