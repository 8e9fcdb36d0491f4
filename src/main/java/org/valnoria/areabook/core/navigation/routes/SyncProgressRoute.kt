/*
 * A parcelable route holding whether a delta sync should run and which top-level activity follows,
 * with defaults of false and Home.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

import org.valnoria.areabook.core.navigation.TopLevelActivityEnum

data class SyncProgressRoute(
    val shouldDeltaSync: Boolean = false,
    val nextActivity: TopLevelActivityEnum = TopLevelActivityEnum.Home
): NavigationRoute() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as 1 or 0 and read back with != 0, so any nonzero int means true.
        parcel.writeInt(if (shouldDeltaSync) 1 else 0)
        parcel.writeString(nextActivity.name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SyncProgressRoute> {
            // The enum is rebuilt from its name with valueOf, which throws for a missing or
            // unknown name.
            override fun createFromParcel(parcel: Parcel) =
                SyncProgressRoute(
                    parcel.readInt() != 0,
                    TopLevelActivityEnum.valueOf(parcel.readString()!!)
                )
            override fun newArray(size: Int) = arrayOfNulls<SyncProgressRoute?>(size)
        }
    }
}
