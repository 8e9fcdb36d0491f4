/*
 * Carries one person id through a Parcel. writeToParcel stores the id as a single string, and the
 * Creator rebuilds the route from that string, so both sides must keep the same one-field layout.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class PrivacyNoticeRoute(
    val personId: String,
) : NavigationRoute() {

    class Creator : Parcelable.Creator<PrivacyNoticeRoute> {
        override fun createFromParcel(parcel: Parcel): PrivacyNoticeRoute {
            // The !! throws if a null string sits where the id is expected.
            return PrivacyNoticeRoute(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PrivacyNoticeRoute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivacyNoticeRoute> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(personId)
    }
}
