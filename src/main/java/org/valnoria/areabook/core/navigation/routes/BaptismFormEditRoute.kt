/*
 * A route that carries a person id and a cmisRecord flag. The parcel holds the string first and
 * then an int, and createFromParcel reads them back in that same order.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class BaptismFormEditRoute(
    val personId: String,
    val cmisRecord: Boolean,
) : NavigationRoute() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(personId)
        // The flag is stored as 1 or 0.
        dest.writeInt(if (cmisRecord) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaptismFormEditRoute> = object : Parcelable.Creator<BaptismFormEditRoute> {
            // readString()!! throws if the id came back null, and readInt() != 0 turns the stored
            // 1 back into true.
            override fun createFromParcel(parcel: Parcel): BaptismFormEditRoute =
                BaptismFormEditRoute(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                )

            override fun newArray(size: Int): Array<BaptismFormEditRoute?> = arrayOfNulls(size)
        }
    }
}
