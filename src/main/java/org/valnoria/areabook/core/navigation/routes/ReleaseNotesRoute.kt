/*
 * A route with one instance and no state. Parceling only writes one int, which the creator reads
 * and drops, and every read returns the same object.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object ReleaseNotesRoute: NavigationRoute(), Parcelable {

    @JvmField
    val CREATOR = object : Parcelable.Creator<ReleaseNotesRoute> {
        override fun createFromParcel(parcel: Parcel): ReleaseNotesRoute {
            parcel.readInt()
            return ReleaseNotesRoute
        }

        override fun newArray(size: Int): Array<ReleaseNotesRoute?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one int so the reader and writer consume the same amount of Parcel data.
        dest.writeInt(1)
    }

}
