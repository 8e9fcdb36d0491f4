/*
 * Wraps a mission filter as a navigation route and stores it in a Parcel as one Java-serialized
 * entry, so writing and restoring the route each touch only that single value.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo

data class InsightsRoute (
    val missionFilterInfo: MissionFilterInfo = MissionFilterInfo()
) : NavigationRoute() {

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<InsightsRoute> {
            override fun createFromParcel(source: Parcel): InsightsRoute {
                // Reads back the single Serializable that writeToParcel stored; if the entry is
                // null or of another type, the cast throws.
                return InsightsRoute(
                    missionFilterInfo = source.readSerializable() as MissionFilterInfo
                )
            }

            override fun newArray(size: Int): Array<InsightsRoute?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(missionFilterInfo)
    }

}
