/*
 * Same three-field parcel layout as ReferralInfoRoute, but the type extends
 * NavigationRouteWithResult instead. The person id, the referral id and the serialized push info
 * are written and read in identical order, so the two classes can be kept in step.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable
import org.valnoria.areabook.core.data.dto.messaging.PushMessageNotificationInfo

data class ReferralInfoWithResultRoute(
    override val personId: String,
    override val personReferralId: String? = null,
    override val pushMessageNotificationInfo: PushMessageNotificationInfo? = null,
) : NavigationRouteWithResult(), ReferralInfo {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(personId)
        dest.writeString(personReferralId)
        // The push info goes through Java serialization, so its class has to be Serializable; null
        // round-trips as null.
        dest.writeSerializable(pushMessageNotificationInfo)
    }

    class Creator : Parcelable.Creator<ReferralInfoWithResultRoute> {
        override fun createFromParcel(parcel: Parcel): ReferralInfoWithResultRoute {
            return ReferralInfoWithResultRoute(
                personId = parcel.readString()!!,
                personReferralId = parcel.readString(),
                pushMessageNotificationInfo = parcel.readSerializable() as PushMessageNotificationInfo?,
            )
        }

        override fun newArray(size: Int): Array<ReferralInfoWithResultRoute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralInfoWithResultRoute> = Creator()
    }
}
