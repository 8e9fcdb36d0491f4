/*
 * Navigation route keyed by a person ID. writeToParcel stores only that ID, and the CREATOR
 * companion turns the same string back into a route that compares equal to the original.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class SelectBackgroundInfoTagsRoute(
    val personId: String
): NavigationRoute(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(personId)
    }

    companion object CREATOR : Parcelable.Creator<SelectBackgroundInfoTagsRoute> {
        /**
         * A null here throws, so a parcel is only readable when a non-null ID was written.
         */
        override fun createFromParcel(parcel: Parcel): SelectBackgroundInfoTagsRoute =
            SelectBackgroundInfoTagsRoute(personId = parcel.readString()!!)

        override fun newArray(size: Int): Array<SelectBackgroundInfoTagsRoute?> = arrayOfNulls(size)
    }
}
