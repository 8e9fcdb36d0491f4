/*
 * Parcels a route object that holds no state as a single int. Restoring it reads that int back and
 * returns the same singleton instance, not a new object.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object IndividualTextTrainingRoute : NavigationRoute(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<IndividualTextTrainingRoute> {
        override fun createFromParcel(parcel: Parcel): IndividualTextTrainingRoute {
            // The int is read only to consume what writeToParcel wrote, and its value is ignored.
            parcel.readInt()
            return IndividualTextTrainingRoute
        }

        override fun newArray(size: Int): Array<IndividualTextTrainingRoute?> {
            return arrayOfNulls(size)
        }
    }
}
