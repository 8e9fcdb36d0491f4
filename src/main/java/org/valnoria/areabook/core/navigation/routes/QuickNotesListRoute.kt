/*
 * Stateless quick notes list destination, made parcelable by writing a single marker int. The
 * Creator reads that int back and returns the one shared object.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object QuickNotesListRoute : NavigationRoute() {

    @JvmField
    val CREATOR: Parcelable.Creator<QuickNotesListRoute> = Creator()

    class Creator : Parcelable.Creator<QuickNotesListRoute> {
        override fun createFromParcel(parcel: Parcel): QuickNotesListRoute {
            // This read advances the parcel past the int from writeToParcel.
            parcel.readInt() // placeholder value; the object carries no state
            return QuickNotesListRoute
        }

        override fun newArray(size: Int): Array<QuickNotesListRoute?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
