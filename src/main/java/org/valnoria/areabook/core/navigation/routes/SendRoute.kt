/*
 * Carries the send screen's optional person id and three flags as a navigation route, and flattens
 * them into an Android Parcel and back. writeToParcel and CREATOR must agree on the field order: a
 * nullable string, then three booleans written as ints.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class SendRoute(val personId: String? = null,
                     val reassignOnline: Boolean = false,
                     val massReassignment: Boolean = false,
                     val isReferralSend: Boolean = false)

    : NavigationRoute() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(personId)
        // Booleans are written as 1 or 0. The reader treats any nonzero int as true.
        parcel.writeInt(if (reassignOnline) 1 else 0)
        parcel.writeInt(if (massReassignment) 1 else 0)
        parcel.writeInt(if (isReferralSend) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendRoute> {
            override fun createFromParcel(parcel: Parcel): SendRoute {
                // Kotlin evaluates arguments left to right, so these reads run in the same order
                // as the writes in writeToParcel.
                return SendRoute(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<SendRoute?> {
                return arrayOfNulls(size)
            }
        }
    }
}
