/*
 * Routes to a read-only view of one area note, identified by a required id that is written to and
 * read from the parcel as a single string.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class AreaNoteReadOnlyRoute(
    val areaNoteId: String,
): NavigationRoute() {
    companion object CREATOR : Parcelable.Creator<AreaNoteReadOnlyRoute> {
        override fun createFromParcel(parcel: Parcel): AreaNoteReadOnlyRoute {
            // The non-null assertion holds for parcels written by writeToParcel, since areaNoteId
            // is non-null.
            return AreaNoteReadOnlyRoute(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AreaNoteReadOnlyRoute?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(areaNoteId)
    }
}
