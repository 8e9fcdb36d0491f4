/*
 * Stateless singleton route to the training items screen; every unparcel returns this same object.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object TrainingItemsRoute : NavigationRoute() {
    @JvmField
    val CREATOR = object : Parcelable.Creator<TrainingItemsRoute> {
        // Consumes the one placeholder int written by writeToParcel so reads and writes stay
        // paired.
        override fun createFromParcel(parcel: Parcel) : TrainingItemsRoute = TrainingItemsRoute.also { parcel.readInt() }
        override fun newArray(size: Int) : Array<TrainingItemsRoute?> = arrayOfNulls(size)
    }

    // Singleton carries no state; a placeholder value is written
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    override fun describeContents() : Int = 0
}
