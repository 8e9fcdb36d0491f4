/*
 * Parcels one required message string as a route that returns a result; writeToParcel and
 * createFromParcel handle that single string.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class NurtureEditMessageRoute(
    val message: String
): NavigationRouteWithResult() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<NurtureEditMessageRoute> {
        override fun createFromParcel(parcel: Parcel): NurtureEditMessageRoute {
            // The non-null assertion throws if the parcel holds a null string, since message
            // cannot be null.
            return NurtureEditMessageRoute(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NurtureEditMessageRoute?> {
            return arrayOfNulls(size)
        }
    }

}
