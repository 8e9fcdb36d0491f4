/*
 * Carries one flag for the login screen and copies it through an Android Parcel by hand, so
 * writeToParcel and CREATOR must stay in step.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

data class LoginRoute(
    val credentialsExpired: Boolean = false,
) : NavigationRoute() {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean travels as an Int: 1 for true and 0 for false, and any nonzero value reads
        // back as true.
        dest.writeInt(if (credentialsExpired) 1 else 0)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginRoute> {
            override fun createFromParcel(parcel: Parcel): LoginRoute {
                return LoginRoute(
                    credentialsExpired = parcel.readInt() != 0,
                )
            }
            override fun newArray(size: Int): Array<LoginRoute?> = arrayOfNulls(size)
        }
    }
}
