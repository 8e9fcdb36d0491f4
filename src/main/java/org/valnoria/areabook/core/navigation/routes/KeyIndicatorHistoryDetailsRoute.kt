/*
 * Carries a mission filter, key indicator id, frequency, count of past periods and a current-area
 * flag as a navigation route. The values go into a Parcel in declaration order and come back in
 * that same order, so adding a field means changing writeToParcel and the CREATOR together.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo

data class KeyIndicatorHistoryDetailsRoute (
    val missionFilterInfo: MissionFilterInfo,
    val keyIndicatorId: Long,
    val keyIndicatorFrequency: KeyIndicatorFrequency,
    val timePeriodsInPast: Int,
    val currentAreaKeyIndicator: Boolean
) : NavigationRoute() {

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<KeyIndicatorHistoryDetailsRoute> {
            override fun createFromParcel(source: Parcel): KeyIndicatorHistoryDetailsRoute {
                return KeyIndicatorHistoryDetailsRoute(
                    missionFilterInfo = source.readSerializable() as MissionFilterInfo,
                    keyIndicatorId = source.readLong(),
                    keyIndicatorFrequency = KeyIndicatorFrequency.valueOf(source.readString()!!),
                    timePeriodsInPast = source.readInt(),
                    currentAreaKeyIndicator = source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<KeyIndicatorHistoryDetailsRoute?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(missionFilterInfo)
        dest.writeLong(keyIndicatorId)
        dest.writeString(keyIndicatorFrequency.name)
        dest.writeInt(timePeriodsInPast)
        dest.writeInt(if (currentAreaKeyIndicator) 1 else 0)
    }

}
