/*
 * Sends a video URI and a title through a Parcel as two strings. CREATOR reads them back in the
 * same order: URI first, then title.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class VideoRoute(val videoUri: String, val title: String) : NavigationRoute() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoUri)
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VideoRoute> = object : Parcelable.Creator<VideoRoute> {
            override fun createFromParcel(parcel: Parcel): VideoRoute =
                VideoRoute(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<VideoRoute?> = arrayOfNulls(size)
        }
    }
}
