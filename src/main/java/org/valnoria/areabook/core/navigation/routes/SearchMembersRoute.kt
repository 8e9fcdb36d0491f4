/*
 * Navigation route carrying one event ID; it parcels as that single string, and CREATOR rebuilds
 * an equal route from it.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class SearchMembersRoute(
    val eventId: String
): NavigationRoute(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventId)
    }

    companion object CREATOR : Parcelable.Creator<SearchMembersRoute> {
        /**
         * Reads back the one string that writeToParcel wrote; the !! throws if that slot holds
         * null.
         */
        override fun createFromParcel(parcel: Parcel): SearchMembersRoute =
            SearchMembersRoute(eventId = parcel.readString()!!)

        override fun newArray(size: Int): Array<SearchMembersRoute?> = arrayOfNulls(size)
    }
}
