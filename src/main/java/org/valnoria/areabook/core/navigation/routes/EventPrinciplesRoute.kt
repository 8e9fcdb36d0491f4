/*
 * Parcelable navigation route that passes a person id, an optional event id, a flag and the
 * initially selected IdName entries to a principles selection screen. writeToParcel and
 * createFromParcel must use the same field order and encoding.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

import org.valnoria.areabook.core.data.dto.IdName

data class EventPrinciplesRoute(
    val personId: String,
    val eventId: String?,
    val allowAddPrinciplesToAllPeople: Boolean,
    val initialSelectedIdNames: ArrayList<IdName>
) : NavigationRouteWithResult() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(personId)
        // eventId may be null; writeString accepts null and readString returns it, so a null value
        // survives the round trip.
        dest.writeString(eventId)
        // Stored as 1 or 0, and read back as true for any nonzero value.
        dest.writeInt(if (allowAddPrinciplesToAllPeople) 1 else 0)

        // The list is written as its size followed by each IdName serialized, so the reader knows
        // how many values to pull.
        dest.writeInt(initialSelectedIdNames.size)
        for (item in initialSelectedIdNames) {
            dest.writeSerializable(item)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EventPrinciplesRoute> =
            object : Parcelable.Creator<EventPrinciplesRoute> {
                override fun createFromParcel(source: Parcel): EventPrinciplesRoute {
                    // personId is non-null, so the !! throws if the parcel holds a null string
                    // here.
                    val personId = source.readString()!!
                    val eventId = source.readString()
                    val allowAddPrinciplesToAllPeople = source.readInt() != 0

                    val selectedIdNamesSize = source.readInt()
                    val initialSelectedIdNames = ArrayList<IdName>(selectedIdNamesSize)
                    for (index in 0 until selectedIdNamesSize) {
                        // The cast throws if the next serialized value is not an IdName, for
                        // example when the read order no longer matches the write order.
                        val value = source.readSerializable() as IdName
                        initialSelectedIdNames.add(value)
                    }

                    return EventPrinciplesRoute(
                        personId = personId,
                        eventId = eventId,
                        allowAddPrinciplesToAllPeople = allowAddPrinciplesToAllPeople,
                        initialSelectedIdNames = initialSelectedIdNames,
                    )
                }

                override fun newArray(size: Int): Array<EventPrinciplesRoute?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
