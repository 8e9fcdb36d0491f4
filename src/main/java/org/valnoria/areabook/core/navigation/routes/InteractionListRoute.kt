/*
 * Declares a singleton route that holds no data. Its Parcel form is one placeholder int, and
 * restoring it always returns the same object.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object InteractionListRoute : NavigationRoute() {

    @Suppress("unused")
    @JvmField
    val CREATOR = object : Parcelable.Creator<InteractionListRoute> {
        override fun createFromParcel(source: Parcel): InteractionListRoute {
            // Consumes the placeholder int so the parcel position stays in step with what
            // writeToParcel wrote.
            source.readInt()
            return InteractionListRoute
        }

        override fun newArray(size: Int): Array<InteractionListRoute?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

}
