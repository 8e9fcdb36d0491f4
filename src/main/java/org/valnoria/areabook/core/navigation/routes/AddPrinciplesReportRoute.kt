/*
 * Carries the inputs for adding principles to a lesson report as a navigation route that can be
 * parcelled: lesson id and name, the people being taught, commitment and principle teaching items,
 * commitment statuses, per-person chosen principles and a same-for-all flag. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor reads them back in that same order.
 * CREATOR builds instances through that constructor. A field added or moved must change
 * identically in both places, or every later read goes out of step.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList
import java.util.HashMap

import org.valnoria.areabook.core.data.dto.commitments.SelectedCommitmentStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo

data class AddPrinciplesReportRoute(
    val lessonId: Int,
    val lessonName: String,
    val beingTaughtPersonIds: ArrayList<String>,
    val commitmentTeachingItems: ArrayList<TeachingItemInfo>,
    val selectedCommitmentStatuses: ArrayList<SelectedCommitmentStatus>,
    val principleTeachingItems: ArrayList<TeachingItemInfo>,
    val selectedPrinciplesPerPersonMap: HashMap<String, ArrayList<TeachingItemInfo>>, // map of personId to list of principleTeachingItems
    val sameForAll: Boolean,
) : NavigationRouteWithResult() {
    /**
     * Reads in exactly the order writeToParcel writes; the !! calls throw if the name or id list
     * comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        mutableListOf<TeachingItemInfo>().apply {
            // Each list's item count is read first, so repeat knows how many serialized items
            // follow.
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readSerializable() as TeachingItemInfo)
            }
        }.toCollection(ArrayList()),
        mutableListOf<SelectedCommitmentStatus>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readSerializable() as SelectedCommitmentStatus)
            }
        }.toCollection(ArrayList()),
        mutableListOf<TeachingItemInfo>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readSerializable() as TeachingItemInfo)
            }
        }.toCollection(ArrayList()),
        HashMap<String, ArrayList<TeachingItemInfo>>().apply {
            val size = parcel.readInt()
            repeat(size) {
                // orEmpty turns a null key read into an empty person id.
                val personId = parcel.readString().orEmpty()
                val principleTeachingItems = mutableListOf<TeachingItemInfo>().apply {
                    val principleTeachingItemsSize = parcel.readInt()
                    repeat(principleTeachingItemsSize) {
                        add(parcel.readSerializable() as TeachingItemInfo)
                    }
                }
                // Copied into an ArrayList to match the map's declared value type.
                put(personId, ArrayList(principleTeachingItems))
            }
        },
        parcel.readInt() != 0,
    )

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(lessonId)
            writeString(lessonName)
            // Read back on the other side with createStringArrayList.
            writeStringList(beingTaughtPersonIds)
            // each list is written as its size followed by its items
            writeInt(commitmentTeachingItems.size)
            commitmentTeachingItems.forEach { writeSerializable(it) }
            writeInt(selectedCommitmentStatuses.size)
            selectedCommitmentStatuses.forEach { writeSerializable(it) }
            writeInt(principleTeachingItems.size)
            principleTeachingItems.forEach { writeSerializable(it) }
            writeInt(selectedPrinciplesPerPersonMap.size)
            // With two people holding 3 and 1 items, this writes key, 3, three items, then key, 1,
            // one item; the count 2 is written just before.
            selectedPrinciplesPerPersonMap.forEach {
                writeString(it.key)
                writeInt(it.value.size)
                it.value.forEach { teachingItem ->
                    writeSerializable(teachingItem)
                }
            }
            // The reader treats any nonzero int as true.
            writeInt(if (sameForAll) 1 else 0)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, where Android looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddPrinciplesReportRoute> {
            override fun createFromParcel(parcel: Parcel): AddPrinciplesReportRoute {
                return AddPrinciplesReportRoute(parcel)
            }

            override fun newArray(size: Int): Array<AddPrinciplesReportRoute?> {
                return arrayOfNulls(size)
            }
        }
    }
}
