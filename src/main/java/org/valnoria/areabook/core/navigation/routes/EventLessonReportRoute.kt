/*
 * Carries the data a lesson report screen needs as a Parcelable navigation route. The data is an
 * event status, an attempted flag, two lists of person ids, two maps of teaching items, a list of
 * content items, commitment statuses and notes. writeToParcel flattens these into a Parcel in a
 * fixed order, and CREATOR.createFromParcel reads them back in exactly that order and encoding.
 * Adding, removing or reordering a field on only one side shifts every later read. Collections are
 * written as a count followed by their entries, and individual items go through Java
 * serialization.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

import org.valnoria.areabook.core.data.dto.commitments.SelectedCommitmentStatus
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo

data class EventLessonReportRoute(
    val eventStatus: EventVerifyStatus,
    val attemptedStatus: Boolean,
    val beingTaughtPersonIds: ArrayList<String>,
    val membersParticipatingPersonIds: ArrayList<String>,
    val commitmentTeachingItems: HashMap<String, ArrayList<TeachingItemInfo>>,
    val principleTeachingItems: HashMap<String, ArrayList<TeachingItemInfo>>,
    val contentTeachingItems: ArrayList<TeachingItemInfo>,
    val selectedCommitmentStatuses: ArrayList<SelectedCommitmentStatus>,
    val notes: String,
) : NavigationRouteWithResult() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by its constant name, so restoring relies on valueOf finding that
        // same name; an unknown name makes valueOf throw IllegalArgumentException.
        dest.writeString(eventStatus.name)
        // Booleans travel as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (attemptedStatus) 1 else 0)

        // writeStringList writes a count and then each string, which is the layout
        // createStringArrayList expects on the read side.
        dest.writeStringList(beingTaughtPersonIds)
        dest.writeStringList(membersParticipatingPersonIds)

        // Map layout is entry count, then for each entry its key, its list size and that many
        // serialized items; for example {"a": [x, y]} becomes 1, "a", 2, x, y. HashMap iteration
        // order is unspecified, but the reader rebuilds entries by key, so order does not matter.
        dest.writeInt(commitmentTeachingItems.size)
        for (entry in commitmentTeachingItems.entries) {
            dest.writeString(entry.key)
            dest.writeInt(entry.value.size)
            for (item in entry.value) {
                dest.writeSerializable(item)
            }
        }

        // Same layout as the commitment map; the reader consumes the two maps positionally, so
        // they must stay in this order.
        dest.writeInt(principleTeachingItems.size)
        for (entry in principleTeachingItems.entries) {
            dest.writeString(entry.key)
            dest.writeInt(entry.value.size)
            for (item in entry.value) {
                dest.writeSerializable(item)
            }
        }

        // A plain list is written as its size followed by each serialized item; an empty list
        // writes only 0.
        dest.writeInt(contentTeachingItems.size)
        for (item in contentTeachingItems) {
            dest.writeSerializable(item)
        }

        dest.writeInt(selectedCommitmentStatuses.size)
        for (item in selectedCommitmentStatuses) {
            dest.writeSerializable(item)
        }

        // Notes are written last and must also be read last.
        dest.writeString(notes)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EventLessonReportRoute> =
            object : Parcelable.Creator<EventLessonReportRoute> {
                override fun createFromParcel(source: Parcel): EventLessonReportRoute {
                    // Both the !! and valueOf throw if the parcel was not produced by
                    // writeToParcel above.
                    val eventStatus = EventVerifyStatus.valueOf(source.readString()!!)
                    val attemptedStatus = source.readInt() != 0

                    val beingTaughtPersonIds = source.createStringArrayList()!!
                    val membersParticipatingPersonIds = source.createStringArrayList()!!

                    val commitmentTeachingItemsSize = source.readInt()
                    // The count read just before is used only as a capacity hint; a count of 0
                    // skips the loop and yields an empty map.
                    val commitmentTeachingItems = HashMap<String, ArrayList<TeachingItemInfo>>(commitmentTeachingItemsSize)
                    for (index in 0 until commitmentTeachingItemsSize) {
                        val key = source.readString()!!
                        val itemsSize = source.readInt()
                        val arrayList = ArrayList<TeachingItemInfo>(itemsSize)
                        for (index2 in 0 until itemsSize) {
                            // readSerializable returns a Serializable, and this cast throws if the
                            // next value in the stream is not a TeachingItemInfo, which happens
                            // when reads fall out of step with writes.
                            val value = source.readSerializable() as TeachingItemInfo
                            arrayList.add(value)
                        }
                        commitmentTeachingItems[key] = arrayList
                    }

                    val principleTeachingItemsSize = source.readInt()
                    val principleTeachingItems = HashMap<String, ArrayList<TeachingItemInfo>>(principleTeachingItemsSize)
                    for (index in 0 until principleTeachingItemsSize) {
                        val key = source.readString()!!
                        val itemsSize = source.readInt()
                        val arrayList = ArrayList<TeachingItemInfo>(itemsSize)
                        for (index2 in 0 until itemsSize) {
                            val value = source.readSerializable() as TeachingItemInfo
                            arrayList.add(value)
                        }
                        principleTeachingItems[key] = arrayList
                    }

                    val contentTeachingItemsSize = source.readInt()
                    val contentTeachingItems = ArrayList<TeachingItemInfo>(contentTeachingItemsSize)
                    for (index in 0 until contentTeachingItemsSize) {
                        val value = source.readSerializable() as TeachingItemInfo
                        contentTeachingItems.add(value)
                    }

                    // Statuses use the same count-then-serialized-items layout as the content list
                    // above.
                    val selectedCommitmentStatusesSize = source.readInt()
                    val selectedCommitmentStatuses = ArrayList<SelectedCommitmentStatus>(selectedCommitmentStatusesSize)
                    for (index in 0 until selectedCommitmentStatusesSize) {
                        val value = source.readSerializable() as SelectedCommitmentStatus
                        selectedCommitmentStatuses.add(value)
                    }

                    // Notes are read last, mirroring the final write, and the !! rejects a missing
                    // string.
                    val notes = source.readString()!!

                    return EventLessonReportRoute(
                        eventStatus = eventStatus,
                        attemptedStatus = attemptedStatus,
                        beingTaughtPersonIds = beingTaughtPersonIds,
                        membersParticipatingPersonIds = membersParticipatingPersonIds,
                        commitmentTeachingItems = commitmentTeachingItems,
                        principleTeachingItems = principleTeachingItems,
                        contentTeachingItems = contentTeachingItems,
                        selectedCommitmentStatuses = selectedCommitmentStatuses,
                        notes = notes,
                    )
                }

                // Parcelable.Creator requires newArray so the framework can allocate typed arrays
                // of this route; the slots start as null.
                override fun newArray(size: Int): Array<EventLessonReportRoute?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
