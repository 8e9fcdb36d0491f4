/*
 * Carries mission filter info and optional push message info as a parcelable navigation route,
 * storing both objects through Java serialization.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

import org.valnoria.areabook.core.data.dto.messaging.PushMessageNotificationInfo
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo

data class SubmittedBaptismFormsRoute(
    val missionFilterInfo : MissionFilterInfo,
    val pushMessageNotificationInfo : PushMessageNotificationInfo? = null
): NavigationRoute() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(missionFilterInfo)
        // A null value here reads back as null, which the nullable cast on read accepts.
        parcel.writeSerializable(pushMessageNotificationInfo)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubmittedBaptismFormsRoute> {
            // Reads happen in write order; the non-null cast throws if the first entry is null or
            // is not a MissionFilterInfo.
            override fun createFromParcel(parcel: Parcel) = SubmittedBaptismFormsRoute(
                parcel.readSerializable() as MissionFilterInfo,
                parcel.readSerializable() as PushMessageNotificationInfo?
            )
            override fun newArray(size: Int) = arrayOfNulls<SubmittedBaptismFormsRoute?>(size)
        }
    }
}
