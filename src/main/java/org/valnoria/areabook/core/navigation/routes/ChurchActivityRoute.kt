/*
 * Identifies a local unit activity, optionally tied to an event, as a destination, and writes both
 * ids to the Parcel as strings in declaration order.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class ChurchActivityRoute(
    val localUnitActivityId: String,
    val eventId: String?,
) : NavigationRoute() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(localUnitActivityId)
        // No presence flag is needed here because writeString stores null directly, and
        // createFromParcel asserts non-null only for the activity id.
        dest.writeString(eventId)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<ChurchActivityRoute> = object : Parcelable.Creator<ChurchActivityRoute> {
            override fun createFromParcel(`in`: Parcel): ChurchActivityRoute = `in`.let {
                ChurchActivityRoute(
                    localUnitActivityId = it.readString()!!,
                    eventId = it.readString(),
                )
            }

            override fun newArray(size: Int): Array<ChurchActivityRoute?> = arrayOfNulls(size)
        }
    }
}
