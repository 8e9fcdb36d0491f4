/*
 * Route that expects a result and carries one Boolean option, false by default. The Boolean
 * travels through the Parcel as an int, and createFromParcel rebuilds the route from it.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class SelectMissionaryRoute(
    val chooseMissionaryForInteractionTransfer: Boolean = false
) : NavigationRouteWithResult(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1 or 0; the reader treats any nonzero value as true, so true gives 1 and reads
        // back as true.
        dest.writeInt(if (chooseMissionaryForInteractionTransfer) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SelectMissionaryRoute> {
        override fun createFromParcel(parcel: Parcel): SelectMissionaryRoute =
            SelectMissionaryRoute(
                chooseMissionaryForInteractionTransfer = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<SelectMissionaryRoute?> = arrayOfNulls(size)
    }
}
