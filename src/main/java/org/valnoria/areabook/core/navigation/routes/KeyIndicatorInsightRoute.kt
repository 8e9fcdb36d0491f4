/*
 * Carries a mission filter, key indicator id and frequency as a route that extends
 * NavigationRouteWithResult rather than NavigationRoute. Its Parcel form is a Serializable, a long
 * and an enum name, read back in the order they were written.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo

data class KeyIndicatorInsightRoute (
    val missionFilterInfo: MissionFilterInfo,
    val keyIndicatorId: Long,
    val keyIndicatorFrequency: KeyIndicatorFrequency
) : NavigationRouteWithResult() {

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<KeyIndicatorInsightRoute> {
            override fun createFromParcel(source: Parcel): KeyIndicatorInsightRoute {
                // If this order and writeToParcel drift apart, readLong would consume bytes meant
                // for another field.
                return KeyIndicatorInsightRoute(
                    missionFilterInfo = source.readSerializable() as MissionFilterInfo,
                    keyIndicatorId = source.readLong(),
                    keyIndicatorFrequency = KeyIndicatorFrequency.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<KeyIndicatorInsightRoute?> {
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
        // Writing the name rather than the ordinal ties the parcel to constant names, not to their
        // declaration order.
        dest.writeString(keyIndicatorFrequency.name)
    }

}
