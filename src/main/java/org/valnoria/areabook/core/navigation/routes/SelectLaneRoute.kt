/*
 * Stateless singleton route that still meets the Parcel contract: it writes one int and, when
 * read, consumes that int and returns the same object.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object SelectLaneRoute: NavigationRoute() {
    @JvmField
    val CREATOR = object : Parcelable.Creator<SelectLaneRoute> {
        override fun createFromParcel(source: Parcel): SelectLaneRoute {
            // Consuming the int keeps the read position in step with what writeToParcel wrote.
            source.readInt()
            return SelectLaneRoute
        }

        override fun newArray(size: Int): Array<SelectLaneRoute?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Placeholder value; the singleton has no state to write
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0
}
