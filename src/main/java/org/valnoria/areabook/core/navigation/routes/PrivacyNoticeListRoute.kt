/*
 * Lets the stateless privacy notice list destination travel through a Parcel. writeToParcel stores
 * one marker int, and the Creator reads it back and returns the single object instance.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object PrivacyNoticeListRoute : NavigationRoute() {

    @JvmField
    val CREATOR: Parcelable.Creator<PrivacyNoticeListRoute> = Creator()

    class Creator : Parcelable.Creator<PrivacyNoticeListRoute> {
        override fun createFromParcel(parcel: Parcel): PrivacyNoticeListRoute {
            // Reading this int moves the parcel past the int that writeToParcel wrote, so any data
            // after it stays aligned.
            parcel.readInt() // placeholder value; the object carries no state
            return PrivacyNoticeListRoute
        }

        override fun newArray(size: Int): Array<PrivacyNoticeListRoute?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

}
