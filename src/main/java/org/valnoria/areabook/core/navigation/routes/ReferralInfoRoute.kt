/*
 * Parcelable route holding the ReferralInfo fields. writeToParcel writes the person id, the
 * referral id and then the push info through Java serialization, and the Creator reads them back
 * in that same order. Only the person id must be present.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable
import org.valnoria.areabook.core.data.dto.messaging.PushMessageNotificationInfo

data class ReferralInfoRoute(
    override val personId: String,
    override val personReferralId: String? = null,
    override val pushMessageNotificationInfo: PushMessageNotificationInfo? = null,
) : NavigationRoute(), ReferralInfo {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(personId)
        dest.writeString(personReferralId)
        // A null push info is written as null and comes back as null from readSerializable, which
        // the nullable cast accepts.
        dest.writeSerializable(pushMessageNotificationInfo)
    }

    class Creator : Parcelable.Creator<ReferralInfoRoute> {
        override fun createFromParcel(parcel: Parcel): ReferralInfoRoute {
            return ReferralInfoRoute(
                personId = parcel.readString()!!,
                personReferralId = parcel.readString(),
                pushMessageNotificationInfo = parcel.readSerializable() as PushMessageNotificationInfo?,
            )
        }

        override fun newArray(size: Int): Array<ReferralInfoRoute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralInfoRoute> = Creator()
    }
}
