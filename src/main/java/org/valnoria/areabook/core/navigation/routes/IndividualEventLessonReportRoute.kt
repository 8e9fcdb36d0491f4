/*
 * Carries a person's id and name, plus three lists of teaching items and selected commitment
 * statuses, to a route that returns a result, by flattening them into an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must agree field by field. The order is two strings,
 * then each list in turn as a count followed by that many serialized elements.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

import org.valnoria.areabook.core.data.dto.commitments.SelectedCommitmentStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo

data class IndividualEventLessonReportRoute(
    val personId: String,
    val personName: String,
    val commitmentTeachingItems: ArrayList<TeachingItemInfo>,
    val principleTeachingItems: ArrayList<TeachingItemInfo>,
    val selectedCommitmentStatuses: ArrayList<SelectedCommitmentStatus>,
) : NavigationRouteWithResult(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(personId)
        parcel.writeString(personName)
        // The count goes before the elements so the reader knows how many readSerializable calls
        // belong to this list. For example, two items write 2 and then two objects, and the next
        // list's count starts right after them.
        parcel.writeInt(commitmentTeachingItems.size)
        commitmentTeachingItems.forEach { parcel.writeSerializable(it) }
        parcel.writeInt(principleTeachingItems.size)
        principleTeachingItems.forEach { parcel.writeSerializable(it) }
        parcel.writeInt(selectedCommitmentStatuses.size)
        selectedCommitmentStatuses.forEach { parcel.writeSerializable(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IndividualEventLessonReportRoute> {
            override fun createFromParcel(parcel: Parcel): IndividualEventLessonReportRoute {
                val personId = parcel.readString()
                val personName = parcel.readString()
                val commitmentTeachingItemsSize = parcel.readInt()
                // Reads exactly the stored count of objects, so a count of 0 gives an empty list.
                // A stored object of another type fails the cast with ClassCastException.
                val commitmentTeachingItems = (0 until commitmentTeachingItemsSize).map { parcel.readSerializable() as TeachingItemInfo }

                val principleTeachingItemsSize = parcel.readInt()
                val principleTeachingItems = (0 until principleTeachingItemsSize).map { parcel.readSerializable() as TeachingItemInfo }

                val selectedCommitmentStatusesSize = parcel.readInt()
                val selectedCommitmentStatuses = (0 until selectedCommitmentStatusesSize).map { parcel.readSerializable() as SelectedCommitmentStatus }
                // map returns a read-only List, so each list is copied into a new ArrayList to
                // match the constructor's parameter types.
                return IndividualEventLessonReportRoute(
                    personId = personId!!,
                    personName = personName!!,
                    commitmentTeachingItems = ArrayList(commitmentTeachingItems),
                    principleTeachingItems = ArrayList(principleTeachingItems),
                    selectedCommitmentStatuses = ArrayList(selectedCommitmentStatuses)
                )
            }

            override fun newArray(size: Int): Array<IndividualEventLessonReportRoute?> {
                return arrayOfNulls(size)
            }
        }
    }
}
