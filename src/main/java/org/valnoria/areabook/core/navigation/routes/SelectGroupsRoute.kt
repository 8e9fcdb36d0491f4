/*
 * Navigation route holding one person ID, flattened to a Parcel as a single string and restored by
 * the CREATOR companion.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class SelectGroupsRoute(
    val personId: String
): NavigationRoute(), Parcelable {
    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(personId)
    }

    companion object CREATOR : Parcelable.Creator<SelectGroupsRoute> {
        override fun createFromParcel(parcel: Parcel): SelectGroupsRoute =
            SelectGroupsRoute(personId = parcel.readString()!!)

        override fun newArray(size: Int): Array<SelectGroupsRoute?> = arrayOfNulls(size)
    }
}
