/*
 * Passes an optional quick note id, title and note text through a Parcel as three strings in a
 * fixed order. Any of them may be null, so a route built with the defaults comes back as three
 * nulls.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class QuickNoteEditRoute(
    val quickNoteId: String? = null,
    val nameOrTitle: String? = null,
    val note: String? = null,
) : NavigationRoute() {

    class Creator : Parcelable.Creator<QuickNoteEditRoute> {
        override fun createFromParcel(parcel: Parcel): QuickNoteEditRoute {
            // The values are read in the order writeToParcel writes them: id, then name or title,
            // then note. Reordering either side would silently swap fields.
            return QuickNoteEditRoute(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<QuickNoteEditRoute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuickNoteEditRoute> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(quickNoteId)
        dest.writeString(nameOrTitle)
        dest.writeString(note)
    }
}
