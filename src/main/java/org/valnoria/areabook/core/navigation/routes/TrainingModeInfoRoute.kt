/*
 * Stateless singleton route to the training mode info screen; unparcelling always yields this same
 * object.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object TrainingModeInfoRoute : NavigationRoute() {
    @JvmField
    val CREATOR = object : Parcelable.Creator<TrainingModeInfoRoute> {
        // Reads and discards the placeholder int so the parcel position matches what writeToParcel
        // wrote.
        override fun createFromParcel(parcel: Parcel) : TrainingModeInfoRoute = TrainingModeInfoRoute.also { parcel.readInt() }
        override fun newArray(size: Int) : Array<TrainingModeInfoRoute?> = arrayOfNulls(size)
    }

    // Singleton carries no state; a placeholder value is written
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    override fun describeContents() : Int = 0
}
