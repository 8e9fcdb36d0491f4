/*
 * Parcels the arguments for a teaching-items route: two optional ids, a language id defaulting to
 * 0 and a flag. The ids need no presence flag because writeString and readString carry null, and
 * the fields are read back in the order they are written.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class NurtureTeachingItemsRoute(
    val personId: String? = null,
    val eventId: String? = null,
    val languageId: Long = 0,
    val nurtureTemplateOffer: Boolean = false,
): NavigationRoute() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(personId)
        dest.writeString(eventId)
        dest.writeLong(languageId)
        // Written as 1 or 0 and read back with nonzero meaning true.
        dest.writeInt(if (nurtureTemplateOffer) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<NurtureTeachingItemsRoute> {
        override fun createFromParcel(parcel: Parcel): NurtureTeachingItemsRoute {
            return NurtureTeachingItemsRoute(
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<NurtureTeachingItemsRoute?> {
            return arrayOfNulls(size)
        }
    }
}
