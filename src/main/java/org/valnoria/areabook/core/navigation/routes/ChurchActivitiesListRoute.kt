/*
 * Argument-free destination for the church activities list. The parcel carries one placeholder
 * int, which createFromParcel reads and discards before returning the singleton, so writes and
 * reads stay balanced.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object ChurchActivitiesListRoute : NavigationRoute() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    @Suppress("unused")
    val CREATOR: Parcelable.Creator<ChurchActivitiesListRoute> = object : Parcelable.Creator<ChurchActivitiesListRoute> {
        override fun createFromParcel(`in`: Parcel): ChurchActivitiesListRoute = `in`.let {
            `in`.readInt()
            ChurchActivitiesListRoute
        }

        override fun newArray(size: Int): Array<ChurchActivitiesListRoute?> = arrayOfNulls(size)
    }
}
