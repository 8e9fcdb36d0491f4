/*
 * Route holding one required activity id, parceled as a single string and read back in CREATOR.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class ShareLocalUnitActivityRoute(val localUnitActivityId: String)

    : NavigationRoute() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(localUnitActivityId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareLocalUnitActivityRoute> {
            override fun createFromParcel(parcel: Parcel): ShareLocalUnitActivityRoute {
                // The constructor takes a non-null id, so the !! turns a null string from the
                // parcel into a NullPointerException.
                return ShareLocalUnitActivityRoute(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ShareLocalUnitActivityRoute?> {
                return arrayOfNulls(size)
            }
        }
    }
}
