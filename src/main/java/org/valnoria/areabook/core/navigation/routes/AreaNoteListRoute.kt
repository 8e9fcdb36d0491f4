/*
 * Provides a single shared route object for the area note list. writeToParcel writes a placeholder
 * int, and createFromParcel reads it back and returns this same object.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object AreaNoteListRoute: NavigationRoute() {
    @JvmField
    val CREATOR: Parcelable.Creator<AreaNoteListRoute>

    init {
        CREATOR = object : Parcelable.Creator<AreaNoteListRoute> {
            override fun createFromParcel(parcel: Parcel): AreaNoteListRoute {
                // Reads the placeholder so the parcel stays aligned with what writeToParcel wrote.
                parcel.readInt()
                return AreaNoteListRoute
            }

            override fun newArray(size: Int): Array<AreaNoteListRoute?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
