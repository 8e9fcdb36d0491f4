/*
 * Parcels a person's id, gender, status, full name and an optional area id for navigation. Gender
 * and status default to NOT_RECORDED and INTERESTED when callers omit them, and both travel as
 * enum names. The nullable Long is written behind a presence flag so the reader can tell whether a
 * value follows.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonStatus

data class InsightsPersonProgressRoute(
    val personId: String,
    val personGender: PersonGender = PersonGender.NOT_RECORDED,
    val personStatus: PersonStatus = PersonStatus.INTERESTED,
    val personFullName: String,
    val prosAreaId: Long? = null,
) : NavigationRoute(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(personId)
        parcel.writeString(personGender.name)
        parcel.writeString(personStatus.name)
        parcel.writeString(personFullName)
        // A nullable Long has no direct Parcel form, so a flag int goes first. A null value writes
        // only 0, while 42 writes 1 and then 42.
        if (prosAreaId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(prosAreaId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InsightsPersonProgressRoute> {
            override fun createFromParcel(parcel: Parcel): InsightsPersonProgressRoute {
                return InsightsPersonProgressRoute(
                    personId = parcel.readString()!!,
                    personGender = PersonGender.valueOf(parcel.readString()!!),
                    personStatus = PersonStatus.valueOf(parcel.readString()!!),
                    personFullName = parcel.readString()!!,
                    prosAreaId = if (parcel.readInt() == 0) null else parcel.readLong(),
                )
            }

            override fun newArray(size: Int): Array<InsightsPersonProgressRoute?> {
                return arrayOfNulls(size)
            }
        }
    }
}
