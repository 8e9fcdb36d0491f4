/*
 * Parcels the arguments for a nurture route, all optional with defaults. writeToParcel writes six
 * values in a fixed order and createFromParcel reads them back in that exact order, so adding or
 * reordering a field must change both together.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class NurtureRoute(
    val personId: String? = null,
    val eventId: String? = null,
    val teachingItemId: String? = null,
    val offerItemId: Long? = null,
    val initialCategoryId: Long = -1,
    val fromStopTeaching: Boolean = false,
): NavigationRoute() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(personId)
        dest.writeString(eventId)
        dest.writeString(teachingItemId)
        // offerItemId is nullable, so an int presence flag comes first: 0 means absent and no long
        // follows.
        if (offerItemId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(offerItemId)
        }
        dest.writeLong(initialCategoryId)
        // The flag is stored as an int; the reader treats any nonzero value as true.
        dest.writeInt(if (fromStopTeaching) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<NurtureRoute> {
        override fun createFromParcel(parcel: Parcel): NurtureRoute {
            return NurtureRoute(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<NurtureRoute?> {
            return arrayOfNulls(size)
        }
    }
}
