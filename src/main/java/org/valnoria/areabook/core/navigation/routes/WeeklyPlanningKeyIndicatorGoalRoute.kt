/*
 * Packs a key indicator id, its date and a starting frequency into a Parcel, and CREATOR rebuilds
 * the route from them. Each field uses its own encoding, so writeToParcel and createFromParcel
 * must keep the same three steps in the same order.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

import java.time.LocalDate

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency

data class WeeklyPlanningKeyIndicatorGoalRoute(
    val keyIndicatorId: Long,
    val keyIndicatorDate: LocalDate,
    val initialKeyIndicatorFrequency: KeyIndicatorFrequency
) : NavigationRoute() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(keyIndicatorId)
        // LocalDate is Serializable, so it goes in as one serialized object.
        dest.writeSerializable(keyIndicatorDate)
        // The enum is sent by its constant name. On reading, valueOf throws if no
        // KeyIndicatorFrequency constant has that name.
        dest.writeString(initialKeyIndicatorFrequency.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WeeklyPlanningKeyIndicatorGoalRoute> = object : Parcelable.Creator<WeeklyPlanningKeyIndicatorGoalRoute> {
            override fun createFromParcel(parcel: Parcel): WeeklyPlanningKeyIndicatorGoalRoute =
                WeeklyPlanningKeyIndicatorGoalRoute(
                    keyIndicatorId = parcel.readLong(),
                    keyIndicatorDate = parcel.readSerializable() as LocalDate,
                    initialKeyIndicatorFrequency = KeyIndicatorFrequency.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int): Array<WeeklyPlanningKeyIndicatorGoalRoute?> = arrayOfNulls(size)
        }
    }
}
