/*
 * Parcelable id and name pair for a group dropdown entry, which lets it be kept in saved state.
 * writeToParcel writes the long, then the string. Creator reads them back in that same order and
 * requires a non-null name. CREATOR is exposed as a static field through @JvmField, which
 * Android's Parcelable lookup needs.
 */
package org.valnoria.areabook.feature.groups.edit

import android.os.Parcel
import android.os.Parcelable

data class GroupDropdownValue(
    val id: Long,
    val name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<GroupDropdownValue> {
        override fun createFromParcel(parcel: Parcel): GroupDropdownValue {
            return GroupDropdownValue(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GroupDropdownValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupDropdownValue> = Creator()
    }
}
