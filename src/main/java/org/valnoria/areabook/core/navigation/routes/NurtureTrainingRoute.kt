/*
 * Parcels a route with no fields as a singleton: writeToParcel writes one placeholder int, and
 * unparceling returns the same object.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object NurtureTrainingRoute: NavigationRoute() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<NurtureTrainingRoute> {
        override fun createFromParcel(parcel: Parcel): NurtureTrainingRoute {
            // The value is discarded; this read only consumes the int that writeToParcel wrote.
            parcel.readInt()
            return NurtureTrainingRoute
        }

        override fun newArray(size: Int): Array<NurtureTrainingRoute?> {
            return arrayOfNulls(size)
        }
    }

}
