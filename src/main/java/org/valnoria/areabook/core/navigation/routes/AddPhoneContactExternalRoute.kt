/*
 * Wraps a Person as a navigation route that leaves the app, carrying it through a Parcel using
 * Java serialization.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

import org.valnoria.areabook.database.entities.Person

data class AddPhoneContactExternalRoute(val person: Person) : NavigationExternalRoute() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(person)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddPhoneContactExternalRoute> {
        override fun createFromParcel(parcel: Parcel): AddPhoneContactExternalRoute {
            // Reads back the single serialized value written by writeToParcel; the non-null cast
            // throws if the parcel held null.
            return AddPhoneContactExternalRoute(parcel.readSerializable() as Person)
        }

        override fun newArray(size: Int): Array<AddPhoneContactExternalRoute?> {
            return arrayOfNulls(size)
        }
    }
}
