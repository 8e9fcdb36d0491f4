/*
 * Carries an interaction id and a flag saying whether a person is linked to it. The string is
 * written first and the flag second as 1 or 0, and the reader follows that same order.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class ArchiveInteractionRoute(
    val interactionId: String,
    val personAssociatedWithInteraction: Boolean,
): NavigationRouteWithResult() {
    companion object CREATOR : Parcelable.Creator<ArchiveInteractionRoute> {
        override fun createFromParcel(parcel: Parcel): ArchiveInteractionRoute {
            // The non-null assertion holds because writeToParcel always writes the non-null
            // interactionId, and a nonzero int reads as true.
            return ArchiveInteractionRoute(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ArchiveInteractionRoute?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(interactionId)
        dest.writeInt(if (personAssociatedWithInteraction) 1 else 0)
    }
}
