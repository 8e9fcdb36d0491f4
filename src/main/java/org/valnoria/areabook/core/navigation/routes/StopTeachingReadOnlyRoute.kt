/*
 * Packs a person id, an optional drop id, a flag and an owner status into a parcelable navigation
 * route. writeToParcel and CREATOR must handle the fields in the same order, or fields get read
 * into the wrong properties.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus

data class StopTeachingReadOnlyRoute(
    val personId: String,
    val dropId: String?,
    val cmisPerson: Boolean,
    val ownerStatus: PersonOwnerStatus
): NavigationRoute() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(personId)
        parcel.writeString(dropId)
        // The Boolean is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (cmisPerson) 1 else 0)
        // The enum is stored by name and rebuilt with valueOf, which throws if the name matches no
        // PersonOwnerStatus constant.
        parcel.writeString(ownerStatus.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StopTeachingReadOnlyRoute> {
            override fun createFromParcel(parcel: Parcel): StopTeachingReadOnlyRoute {
                return StopTeachingReadOnlyRoute(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    PersonOwnerStatus.valueOf(parcel.readString()!!)
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<StopTeachingReadOnlyRoute?>(size)
        }
    }
}
