/*
 * A singleton route with no arguments; it reads back from any parcel as the same
 * BaptismFormTrainingRoute object.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object BaptismFormTrainingRoute : NavigationRoute() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A dummy int that createFromParcel reads and ignores, so both sides handle the same four
        // bytes.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BaptismFormTrainingRoute> = object : Parcelable.Creator<BaptismFormTrainingRoute> {
        override fun createFromParcel(parcel: Parcel): BaptismFormTrainingRoute {
            parcel.readInt()
            return BaptismFormTrainingRoute
        }

        override fun newArray(size: Int): Array<BaptismFormTrainingRoute?> = arrayOfNulls(size)
    }
}
