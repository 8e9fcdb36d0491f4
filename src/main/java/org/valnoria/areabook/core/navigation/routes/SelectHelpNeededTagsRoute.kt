/*
 * Navigation route holding a person ID. Parceling writes just that string, and createFromParcel
 * reads it back in the same position.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class SelectHelpNeededTagsRoute(
    val personId: String
): NavigationRoute(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(personId)
    }

    companion object CREATOR : Parcelable.Creator<SelectHelpNeededTagsRoute> {
        override fun createFromParcel(parcel: Parcel): SelectHelpNeededTagsRoute =
            SelectHelpNeededTagsRoute(personId = parcel.readString()!!)

        /**
         * Parcel calls this when unpacking arrays of this route; slots start null and are filled
         * afterwards.
         */
        override fun newArray(size: Int): Array<SelectHelpNeededTagsRoute?> = arrayOfNulls(size)
    }
}
