/*
 * Provides a single shared route object for the application details settings screen. Its parcel
 * form is one placeholder int: writeToParcel writes it, and createFromParcel reads it and returns
 * the same object instead of building a new one.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object ApplicationDetailsSettingExternalRoute : NavigationExternalRoute() {
    /**
     * Exposes CREATOR as a real static field, which is where Android's Parcelable lookup expects
     * it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ApplicationDetailsSettingExternalRoute>

    init {
        CREATOR = object : Parcelable.Creator<ApplicationDetailsSettingExternalRoute> {
            override fun createFromParcel(parcel: Parcel): ApplicationDetailsSettingExternalRoute {
                // Reads the placeholder int so the parcel position matches what writeToParcel
                // advanced.
                parcel.readInt()
                return ApplicationDetailsSettingExternalRoute
            }

            override fun newArray(size: Int): Array<ApplicationDetailsSettingExternalRoute?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
