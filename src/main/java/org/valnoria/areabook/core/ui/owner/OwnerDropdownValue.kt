/*
 * Writes an owner kind and its display label into an Android Parcel and rebuilds them from one.
 * The two strings must be read back in the order they were written.
 */
package org.valnoria.areabook.core.ui.owner

import android.os.Parcel
import android.os.Parcelable

data class OwnerDropdownValue(
    val ownerType: OwnerType,
    val displayName: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by constant name, and createFromParcel reads it first.
        dest.writeString(ownerType.name)
        dest.writeString(displayName)
    }

    companion object CREATOR : Parcelable.Creator<OwnerDropdownValue> {
        override fun createFromParcel(parcel: Parcel): OwnerDropdownValue {
            // valueOf throws if the stored name matches no OwnerType constant, and the !!
            // operators fail if either string was null.
            return OwnerDropdownValue(OwnerType.valueOf(parcel.readString()!!), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OwnerDropdownValue?> {
            return arrayOfNulls(size)
        }
    }
}
