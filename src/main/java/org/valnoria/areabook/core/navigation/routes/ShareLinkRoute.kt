/*
 * Route carrying a person id, a flag and a list of teaching items. It is parceled as a string, an
 * int flag, an item count, then each item through Java serialization. The reader sizes and fills
 * the list from that count, so the count must be written before the items.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo

data class ShareLinkRoute(val personId: String,
                          val fromContactScreen: Boolean,
                          val contentLinksList: ArrayList<TeachingItemInfo>)

    : NavigationRoute() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(personId)
        parcel.writeInt(if (fromContactScreen) 1 else 0)
        // Size first, then each item as a Serializable
        parcel.writeInt(contentLinksList.size)
        for (contentLink in contentLinksList) {
            // writeSerializable needs TeachingItemInfo to be Serializable. Each item is read back
            // with readSerializable and a cast.
            parcel.writeSerializable(contentLink)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareLinkRoute> {
            override fun createFromParcel(parcel: Parcel): ShareLinkRoute {
                val personId = parcel.readString()
                val fromContactScreen = parcel.readInt() != 0
                val size = parcel.readInt()
                val contentLinks = ArrayList<TeachingItemInfo>(size)
                repeat(size) {
                    contentLinks.add(parcel.readSerializable() as TeachingItemInfo)
                }
                // The !! makes a null person id in the parcel throw a NullPointerException instead
                // of building a route.
                return ShareLinkRoute(personId!!, fromContactScreen, contentLinks)
            }

            override fun newArray(size: Int): Array<ShareLinkRoute?> {
                return arrayOfNulls(size)
            }
        }
    }
}
