/*
 * Route that opens one person's teaching record: the person's id, status, progress-hiding flag,
 * starting tab, optional push-message info, smart-sort context and a snackbar flag. The route is
 * flattened into a Parcel by hand and rebuilt from it. writeToParcel and createFromParcel must
 * handle the same fields in the same order, with the same presence flags, or every later read is
 * misaligned. The helper functions build a route from a person container and set only the first
 * four fields.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

import org.valnoria.areabook.core.data.dto.messaging.PushMessageNotificationInfo
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.TeachingRecordTab

data class TeachingRecordRoute(
    val personId: String,
    val personStatus: PersonStatus?,
    val hideMemberProgress: Boolean,
    val startingTab: TeachingRecordTab = TeachingRecordTab.Profile,
    val pushMessageNotificationInfo: PushMessageNotificationInfo? = null,
    val fromSmartSortList: Boolean = false,
    val smartSortScore: Double? = null,
    val smartSortListPosition: Int? = null,
    val showAddedToChurchInvitationsListSnackbar: Boolean = false
) : NavigationRoute() {

    /**
     * Reads fields in exactly the order writeToParcel writes them. A missing required string fails
     * checkNotNull with IllegalStateException, and an unknown enum name makes valueOf throw. For
     * example, a null personStatus is written as a single 0, so the reader sees 0 and skips the
     * string read.
     */
    companion object CREATOR : Parcelable.Creator<TeachingRecordRoute> {
        override fun createFromParcel(parcel: Parcel) : TeachingRecordRoute {
            return TeachingRecordRoute(
                checkNotNull(parcel.readString()),
                if (parcel.readInt() == 0) null else PersonStatus.valueOf(checkNotNull(parcel.readString())),
                parcel.readInt() != 0,
                TeachingRecordTab.valueOf(checkNotNull(parcel.readString())),
                parcel.readSerializable() as PushMessageNotificationInfo?,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }
        /**
         * Used by the Parcelable framework to size arrays; every slot starts as null.
         */
        override fun newArray(size: Int) : Array<TeachingRecordRoute?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(personId)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (personStatus == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeString(personStatus.name)
        }
        // Booleans travel as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (hideMemberProgress) 1 else 0)
        dest.writeString(startingTab.name)
        // writeSerializable accepts null, and the reader casts back to a nullable type, so no
        // presence flag is needed here.
        dest.writeSerializable(pushMessageNotificationInfo)
        dest.writeInt(if (fromSmartSortList) 1 else 0)
        // A score of 3.5 is written as 1 then 3.5; a null score is written as 0 alone, so the
        // reader must check the flag before calling readDouble.
        if (smartSortScore == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeDouble(smartSortScore)
        }
        if (smartSortListPosition == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(smartSortListPosition)
        }
        dest.writeInt(if (showAddedToChurchInvitationsListSnackbar) 1 else 0)
    }

    override fun describeContents() : Int = 0
}

/**
 * Push info, smart-sort fields and the snackbar flag stay at their defaults, so callers needing
 * those must construct TeachingRecordRoute directly.
 */
fun getTeachingRecordRoute(
    person: PersonFullNameAndStatusContainer,
    startingTab: TeachingRecordTab = TeachingRecordTab.Profile
) = TeachingRecordRoute(
    personId = person.id,
    personStatus = person.status,
    hideMemberProgress = person.isHideMemberProgress,
    startingTab = startingTab
)

/**
 * The extension compiles to a static method with the same parameters (container, tab) as the
 * top-level function, so a distinct JVM name is needed to avoid a signature clash.
 */
@JvmName("teachingRecordRouteOf")
fun PersonFullNameAndStatusContainer.getTeachingRecordRoute(startingTab: TeachingRecordTab = TeachingRecordTab.Profile) = getTeachingRecordRoute(this, startingTab)
