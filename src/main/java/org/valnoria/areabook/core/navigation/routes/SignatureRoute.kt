/*
 * Route holding one required person id, parceled as a single string and rebuilt from it in
 * CREATOR.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class SignatureRoute(val personId: String)

    : NavigationRouteWithResult() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(personId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignatureRoute> {
            override fun createFromParcel(parcel: Parcel): SignatureRoute {
                // A null string read from the parcel throws here, because personId is non-null.
                return SignatureRoute(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SignatureRoute?> {
                return arrayOfNulls(size)
            }
        }
    }
}
