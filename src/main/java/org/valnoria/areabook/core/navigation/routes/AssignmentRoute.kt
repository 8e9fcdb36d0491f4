/*
 * Wraps an optional person id, an optional map coordinate and a referral-area flag in a route that
 * is written to and read from an Android Parcel by hand. A Parcel has no field names, so
 * writeToParcel and CREATOR.createFromParcel must handle the three values in the same order:
 * string, serializable, int.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable
import org.valnoria.areabook.core.data.dto.map.LatLong

data class AssignmentRoute(
    val personId: String? = null,
    val latLong: LatLong? = null,
    val receiveReferralAreasOnly: Boolean = false,
) : NavigationRouteWithResult() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(personId)
        // LatLong goes through Java serialization, so it must stay Serializable. A null coordinate
        // is read back as null through the nullable cast.
        dest.writeSerializable(latLong)
        // The flag is stored as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (receiveReferralAreasOnly) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssignmentRoute> = object : Parcelable.Creator<AssignmentRoute> {
            override fun createFromParcel(parcel: Parcel): AssignmentRoute =
                AssignmentRoute(
                    parcel.readString(),
                    parcel.readSerializable() as LatLong?,
                    parcel.readInt() != 0,
                )

            override fun newArray(size: Int): Array<AssignmentRoute?> = arrayOfNulls(size)
        }
    }

}
