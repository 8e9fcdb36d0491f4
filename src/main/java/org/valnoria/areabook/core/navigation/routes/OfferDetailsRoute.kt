/*
 * Parcels the arguments for an offer details route: two required ids and an optional push
 * notification payload. The ids are read back with non-null assertions, and the payload goes
 * through Java serialization, so its type must implement Serializable.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable
import org.valnoria.areabook.core.data.dto.messaging.PushMessageNotificationInfo

data class OfferDetailsRoute(
    val personId: String,
    val personOfferItemId: String,
    val pushMessageNotificationInfo: PushMessageNotificationInfo? = null,
): NavigationRoute() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(personId)
        dest.writeString(personOfferItemId)
        dest.writeSerializable(pushMessageNotificationInfo)
    }

    companion object CREATOR : Parcelable.Creator<OfferDetailsRoute> {
        override fun createFromParcel(parcel: Parcel): OfferDetailsRoute {
            // The nullable cast accepts the null that is written when no payload was given.
            return OfferDetailsRoute(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as PushMessageNotificationInfo?,
            )
        }

        override fun newArray(size: Int): Array<OfferDetailsRoute?> {
            return arrayOfNulls(size)
        }
    }
}
