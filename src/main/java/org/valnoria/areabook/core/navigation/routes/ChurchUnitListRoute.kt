/*
 * Singleton destination for the church unit list with nothing to carry. writeToParcel emits one
 * filler int, and CREATOR reads it back before returning the same instance, so both sides stay in
 * step.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object ChurchUnitListRoute : NavigationRoute() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    @Suppress("unused")
    val CREATOR: Parcelable.Creator<ChurchUnitListRoute> = object : Parcelable.Creator<ChurchUnitListRoute> {
        override fun createFromParcel(`in`: Parcel): ChurchUnitListRoute = `in`.let {
            `in`.readInt()
            ChurchUnitListRoute
        }

        override fun newArray(size: Int): Array<ChurchUnitListRoute?> = arrayOfNulls(size)
    }
}
