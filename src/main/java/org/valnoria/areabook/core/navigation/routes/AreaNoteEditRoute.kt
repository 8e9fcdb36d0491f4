/*
 * Routes to the area note editor with an optional note id. A null id, the default, passes through
 * the parcel unchanged.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class AreaNoteEditRoute(
    val areaNoteId: String? = null,
): NavigationRoute() {
    companion object CREATOR : Parcelable.Creator<AreaNoteEditRoute> {
        override fun createFromParcel(parcel: Parcel): AreaNoteEditRoute {
            // readString gives back null when null was written, so a route without an id rebuilds
            // without one.
            return AreaNoteEditRoute(parcel.readString())
        }

        override fun newArray(size: Int): Array<AreaNoteEditRoute?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(areaNoteId)
    }
}
