/*
 * Carries a person id and an optional PersonStatus through a Parcel. A presence flag is written
 * before the status, so a null status survives the round trip.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable
import org.valnoria.areabook.core.data.dto.people.PersonStatus

data class ReferralFeedbackRoute(
    val personId: String,
    val personStatus: PersonStatus?,
) : NavigationRoute() {

    class Creator : Parcelable.Creator<ReferralFeedbackRoute> {
        override fun createFromParcel(parcel: Parcel) = ReferralFeedbackRoute(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else PersonStatus.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int): Array<ReferralFeedbackRoute?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralFeedbackRoute> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(personId)
        // Example: a null status writes id then 0, while a set status writes id, then 1, then its
        // name string.
        if (personStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(personStatus.name)
        }
    }

    override fun describeContents() = 0
}
