/*
 * Writes the route's two tab flags into a Parcel, and CREATOR rebuilds an equal route from them,
 * so both sides must use the same field order.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class UnreportedRoute(val startOnCommitmentsTab: Boolean = false, val startOnContactsTab: Boolean = false) : NavigationRoute() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each flag is stored as an int, 1 or 0. On reading, any nonzero value becomes true, and
        // the commitments flag comes first.
        dest.writeInt(if (startOnCommitmentsTab) 1 else 0)
        dest.writeInt(if (startOnContactsTab) 1 else 0)
    }

    /**
     * Zero tells Android that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UnreportedRoute> = object : Parcelable.Creator<UnreportedRoute> {
            override fun createFromParcel(parcel: Parcel): UnreportedRoute =
                UnreportedRoute(
                    startOnCommitmentsTab = parcel.readInt() != 0,
                    startOnContactsTab = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<UnreportedRoute?> = arrayOfNulls(size)
        }
    }
}
