/*
 * Stateless singleton route to the uncontacted 24-hour training screen; unparcelling returns the
 * same object rather than a copy.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object Uncontacted24HourTrainingRoute : NavigationRoute() {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Uncontacted24HourTrainingRoute> {
        // The placeholder int is read and ignored, keeping the parcel position aligned with
        // writeToParcel.
        override fun createFromParcel(parcel: Parcel) : Uncontacted24HourTrainingRoute = Uncontacted24HourTrainingRoute.also { parcel.readInt() }
        override fun newArray(size: Int) : Array<Uncontacted24HourTrainingRoute?> = arrayOfNulls(size)
    }

    // Singleton carries no state; a placeholder value is written
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    override fun describeContents() : Int = 0
}
