/*
 * Passes the selections for adding principles between screens by flattening them into a Parcel and
 * rebuilding them: person ids, commitment and principle teaching items, commitment statuses,
 * chosen principles per person, and two flags. The Parcel stores no field names, so
 * createFromParcel has to read values in exactly the order writeToParcel wrote them. If the order
 * drifts, a list gets the wrong size or a value is cast to the wrong type. Each teaching item and
 * status goes through Java serialization one at a time.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable
import org.valnoria.areabook.core.data.dto.commitments.SelectedCommitmentStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo

data class AddPrinciplesRoute(
    val beingTaughtPersonIds: ArrayList<String>,
    val commitmentTeachingItems: ArrayList<TeachingItemInfo>,
    val selectedCommitmentStatuses: ArrayList<SelectedCommitmentStatus>,
    val principleTeachingItems: ArrayList<TeachingItemInfo>,
    val selectedPrinciplesPerPersonMap: HashMap<String, ArrayList<TeachingItemInfo>>,
    val lessonReporting: Boolean,
    val sameForAll: Boolean,
): NavigationRouteWithResult() {
    /**
     * The companion is named CREATOR so Android finds the static CREATOR field that the Parcelable
     * contract looks up by name.
     */
    companion object CREATOR : Parcelable.Creator<AddPrinciplesRoute> {
        override fun createFromParcel(parcel: Parcel): AddPrinciplesRoute {
            parcel.apply {
                // writeToParcel always writes a non-null list, so the non-null assertion holds for
                // parcels it produced.
                val beingTaughtPersonIds = createStringArrayList()!!
                // Reads a count and then that many serialized items, so a count of 2 means two
                // readSerializable calls; the cast throws if the stream holds a different type.
                val commitmentTeachingItems = mutableListOf<TeachingItemInfo>().apply { repeat(parcel.readInt()) { add(parcel.readSerializable() as TeachingItemInfo) } }.toCollection(ArrayList())
                val selectedCommitmentStatuses = mutableListOf<SelectedCommitmentStatus>().apply { repeat(parcel.readInt()) { add(parcel.readSerializable() as SelectedCommitmentStatus) } }.toCollection(ArrayList())
                val principleTeachingItems = mutableListOf<TeachingItemInfo>().apply { repeat(parcel.readInt()) { add(parcel.readSerializable() as TeachingItemInfo) } }.toCollection(ArrayList())
                // Each map entry is a key string followed by its own count-prefixed list. Two
                // people with 3 and 0 items read as: 2, key, 3, three items, key, 0.
                val selectedPrinciplesPerPersonMap = mutableMapOf<String, ArrayList<TeachingItemInfo>>().apply {
                    repeat(parcel.readInt()) {
                        // If a key repeats, put keeps the later list.
                        put(
                            parcel.readString()!!,
                            mutableListOf<TeachingItemInfo>().apply { repeat(parcel.readInt()) { add(parcel.readSerializable() as TeachingItemInfo) } }.toCollection(ArrayList())
                        )
                    }
                }.toMap(HashMap())
                // The flags are stored as ints, and any nonzero value reads as true.
                val lessonReporting = readInt() != 0
                val sameForAll = readInt() != 0

                return AddPrinciplesRoute(
                    beingTaughtPersonIds,
                    commitmentTeachingItems,
                    selectedCommitmentStatuses,
                    principleTeachingItems,
                    selectedPrinciplesPerPersonMap,
                    lessonReporting,
                    sameForAll
                )
            }
        }

        override fun newArray(size: Int): Array<AddPrinciplesRoute?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 means the contents carry no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(beingTaughtPersonIds)
        // Each list is written as its size followed by its items
        dest.writeInt(commitmentTeachingItems.size)
        commitmentTeachingItems.forEach { dest.writeSerializable(it) }
        dest.writeInt(selectedCommitmentStatuses.size)
        selectedCommitmentStatuses.forEach { dest.writeSerializable(it) }
        dest.writeInt(principleTeachingItems.size)
        principleTeachingItems.forEach { dest.writeSerializable(it) }
        // Entries are written in HashMap iteration order, which is safe because the reader
        // rebuilds the map by key.
        dest.writeInt(selectedPrinciplesPerPersonMap.size)
        selectedPrinciplesPerPersonMap.forEach {
            dest.writeString(it.key)
            dest.writeInt(it.value.size)
            it.value.forEach { item -> dest.writeSerializable(item) }
        }
        // Writing 1 or 0 matches the != 0 check in createFromParcel.
        dest.writeInt(if (lessonReporting) 1 else 0)
        dest.writeInt(if (sameForAll) 1 else 0)
    }
}
