/*
 * A singleton route with no arguments; reading it from any parcel returns the one
 * BaptismFormActionListRoute object.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object BaptismFormActionListRoute : NavigationRoute() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A placeholder int with no meaning. The creator below must read it, so reading consumes
        // exactly what writing produced.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BaptismFormActionListRoute> = object : Parcelable.Creator<BaptismFormActionListRoute> {
        override fun createFromParcel(parcel: Parcel): BaptismFormActionListRoute {
            parcel.readInt()
            return BaptismFormActionListRoute
        }

        override fun newArray(size: Int): Array<BaptismFormActionListRoute?> = arrayOfNulls(size)
    }
}
