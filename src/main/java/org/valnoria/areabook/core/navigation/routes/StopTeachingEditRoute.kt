/*
 * Route carrying a person id, two flags, an optional drop id and an optional PersonStatus. The
 * status is written as a presence flag followed by the enum constant's name. The creator reads
 * every field in exactly the order writeToParcel wrote it.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

import org.valnoria.areabook.core.data.dto.people.PersonStatus

data class StopTeachingEditRoute(val personId: String,
                                 val cmisPerson: Boolean,
                                 val isStopContacting: Boolean = false,
                                 val dropId: String? = null,
                                 val selectedStatus: PersonStatus? = null)

    : NavigationRoute() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(personId)
        parcel.writeInt(if (cmisPerson) 1 else 0)
        parcel.writeInt(if (isStopContacting) 1 else 0)
        parcel.writeString(dropId)
        // A non-null status writes 1 and then its name. A null status writes only 0, so the reader
        // must skip the extra readString.
        if (selectedStatus != null) {
            parcel.writeInt(1)
            parcel.writeString(selectedStatus.name)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StopTeachingEditRoute> {
            override fun createFromParcel(parcel: Parcel): StopTeachingEditRoute {
                // Arguments are evaluated left to right, which matches the write order. valueOf
                // throws IllegalArgumentException if the stored name matches no current
                // PersonStatus constant.
                return StopTeachingEditRoute(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() != 0) PersonStatus.valueOf(parcel.readString()!!) else null
                )
            }

            override fun newArray(size: Int): Array<StopTeachingEditRoute?> {
                return arrayOfNulls(size)
            }
        }
    }
}
