/*
 * Makes the stateless progress record training destination parcelable. One marker int is written
 * and read back, and deserializing always returns the same object rather than a new instance.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object ProgressRecordTrainingRoute : NavigationRoute() {

    @JvmField
    val CREATOR: Parcelable.Creator<ProgressRecordTrainingRoute> = Creator()

    class Creator : Parcelable.Creator<ProgressRecordTrainingRoute> {
        override fun createFromParcel(parcel: Parcel): ProgressRecordTrainingRoute {
            // Throwing the value away still moves the parcel past the int from writeToParcel,
            // which keeps later reads in step.
            parcel.readInt() // placeholder value; the object carries no state
            return ProgressRecordTrainingRoute
        }

        override fun newArray(size: Int): Array<ProgressRecordTrainingRoute?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
