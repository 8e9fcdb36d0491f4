/*
 * Holds the optional inputs for the add-person screen as a navigation route that can be flattened
 * into an Android Parcel and rebuilt from it. writeToParcel writes each field in declaration order
 * and CREATOR reads them back in that same order, so adding, removing or reordering a field means
 * changing both sides together.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

import org.valnoria.areabook.core.data.dto.map.LatLong

data class AddPersonRoute (
    val nameFromQuickNote: String? = null,
    val noteFromQuickNote: String? = null,
    val idFromQuickNote: String? = null,
    val householdId: String? = null,
    val interactionId: String? = null,
    val onlinePerson: Boolean = false,
    val facebookAdId: String? = null,
    val selectedTypeMemberOnly: Boolean = false,
    val preferredLanguageId: Long? = null,
    val latLong: LatLong? = null,
    val returnResult: Boolean = false,
) : NavigationRouteWithResult() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nameFromQuickNote)
        dest.writeString(noteFromQuickNote)
        dest.writeString(idFromQuickNote)
        dest.writeString(householdId)
        dest.writeString(interactionId)
        // True is written as 1 and false as 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (onlinePerson) 1 else 0)
        dest.writeString(facebookAdId)
        dest.writeInt(if (selectedTypeMemberOnly) 1 else 0)
        // A leading flag marks whether a Long follows, since writeLong cannot hold null; id 42 is
        // written as 1 then 42, and null as just 0.
        if (preferredLanguageId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(preferredLanguageId)
        }
        dest.writeSerializable(latLong)
        dest.writeInt(if (returnResult) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddPersonRoute> {
        override fun createFromParcel(parcel: Parcel): AddPersonRoute {
            // Arguments are positional and consume the Parcel in exact write order; any mismatch
            // shifts every later read onto the wrong field.
            return AddPersonRoute(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readSerializable() as LatLong?,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<AddPersonRoute?> {
            return arrayOfNulls(size)
        }
    }

}
