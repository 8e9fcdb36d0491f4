/*
 * Holds an optional status dialog, a referral id to retry and push message info. Fields are
 * written to a Parcel in a fixed order, and createFromParcel must read them back in that same
 * order.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable
import org.valnoria.areabook.core.data.dto.messaging.PushMessageNotificationInfo
import org.valnoria.areabook.core.data.dto.referrals.ReferralStatusType

data class ReferralListRoute(
    val dialogType: ReferralStatusType? = null,
    val retryPersonReferralId: String? = null,
    val pushMessageNotificationInfo: PushMessageNotificationInfo? = null,
): NavigationRoute(), Parcelable {

    companion object CREATOR : Parcelable.Creator<ReferralListRoute> {
        override fun createFromParcel(parcel: Parcel): ReferralListRoute {
            return ReferralListRoute(
                parcel.readInt().let { if (it == 0) null else ReferralStatusType.valueOf(parcel.readString()!!) },
                parcel.readString(),
                parcel.readSerializable() as PushMessageNotificationInfo?
            )
        }

        override fun newArray(size: Int): Array<ReferralListRoute?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag lets null be told apart from a value: null writes [0, id, info], and a set type
        // writes [1, name, id, info].
        if (dialogType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(dialogType.name)
        }
        dest.writeString(retryPersonReferralId)
        dest.writeSerializable(pushMessageNotificationInfo)
    }

}
