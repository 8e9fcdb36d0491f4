/*
 * Picks the route for opening an event and defines EventEditRoute, whose many optional fields
 * carry initial values for the edit screen. The getEventRoute overloads reduce an Event to its id,
 * type and status. They return an EventEditRoute only when the type isn't LOCAL_UNIT_ACTIVITY and
 * NEW_WEEKLY_PLANNING is enabled, and otherwise an EventReadOnlyRoute. EventEditRoute implements
 * Parcelable by hand, so writeToParcel and Creator.createFromParcel must handle the same fields in
 * the same order. Each nullable non-string value is preceded by a 0/1 marker.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.database.entities.Event

/**
 * Delegates with the event's id, type and status; no other Event field affects which route is
 * chosen.
 */
fun getEventRoute(event: Event): NavigationRouteWithResult {
    return getEventRoute(event.id, event.eventType, event.eventStatus)
}

/**
 * Extension form of the same lookup. The JvmName avoids a JVM signature clash, because this and
 * the top-level getEventRoute(Event) would otherwise both compile to a static getEventRoute(Event)
 * in the same file class.
 */
@JvmName("eventRouteOf")
fun Event.getEventRoute(): NavigationRouteWithResult = getEventRoute(this)

/**
 * For example, a LOCAL_UNIT_ACTIVITY event always gets EventReadOnlyRoute(eventId), and any other
 * type does too while NEW_WEEKLY_PLANNING is off; eventStatus is passed on only in the edit route.
 */
fun getEventRoute(eventId: String, eventType: EventType, eventStatus: EventVerifyStatus): NavigationRouteWithResult {
    return if (eventType != EventType.LOCAL_UNIT_ACTIVITY && Feature.NEW_WEEKLY_PLANNING.isEnabled())
        // Only type, id and status are set here; every other field keeps its default of null or
        // false.
        EventEditRoute(
            eventType = eventType,
            eventId = eventId,
            eventStatus = eventStatus,
        )
    else
        EventReadOnlyRoute(eventId)
}

/**
 * Every field but eventType has a default, so callers name only what they need. Because parceling
 * is hand-written, a new field must be added to both writeToParcel and createFromParcel at the
 * same position.
 */
data class EventEditRoute(
   val eventType: EventType,
   val eventId: String? = null,
   val preSetTitle: String? = null,
   val noteFromQuickNote: String? = null,
   val idFromQuickNote: String? = null,
   val rescheduledEventId: String? = null,
   val duplicatedEventId: String? = null,
   val changingEventType: Boolean = false,
   val oldEventType: EventType? = null,
   val eventStatus: EventVerifyStatus? = null,
   val initialStartTime: Long? = null,
   val initialEndTime: Long? = null,
   val initialStartDate: Long? = null,
   val initialContactNote: String? = null,
   val initialContactType: ContactType? = null,
   val initialCommitmentTeachingItemId: String? = null,
   val initialCommitmentName: String? = null,
   val eventInitialStartInPast: Boolean = false,
   val scheduleNextAppointmentEventId: String? = null,
   val nurtureMessageTemplateId: Long? = null,
   val nurtureMessageTypeDescription: String? = null,
   val initialPersonId: String? = null,
   val initialPeopleIds: ArrayList<String>? = null,
   val initialPrincipleId: String? = null,
   val initialPrincipleName: String? = null,
   val initialContentList: ArrayList<TeachingItemInfo>? = null,
   val openedWhenPersonContacted: Boolean = false,
   val fromDropPersonId: String? = null,
   val weeklyPlanningFindingEvent: Boolean = false,
   val planningSuggestionEvent: Boolean = false,
   val isReferralDropReminder: Boolean = false,
   val isSacramentInvitation: Boolean = false,
   val returnResult: Boolean = false,
): NavigationRouteWithResult() {

  // No file descriptors are written, so no content flags are reported.
  override fun describeContents(): Int = 0

  // The write order is the parcel format. createFromParcel reads values back by position, so a
  // reordered or skipped write shifts every later field.
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Enums are written as their name and restored with valueOf, which throws if the name isn't a
    // current constant.
    dest.writeString(eventType.name)
    // Nullable strings need no marker, since writeString and readString carry null themselves.
    dest.writeString(eventId)
    dest.writeString(preSetTitle)
    dest.writeString(noteFromQuickNote)
    dest.writeString(idFromQuickNote)
    dest.writeString(rescheduledEventId)
    dest.writeString(duplicatedEventId)
    // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
    dest.writeInt(if (changingEventType) 1 else 0)
    // Presence marker: 0 means null and nothing follows, while 1 means the value follows.
    if (oldEventType == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeString(oldEventType.name)
    }
    if (eventStatus == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeString(eventStatus.name)
    }
    // For example, initialStartTime = 5000 writes 1 then 5000, while null writes only 0.
    if (initialStartTime == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeLong(initialStartTime)
    }
    if (initialEndTime == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeLong(initialEndTime)
    }
    if (initialStartDate == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeLong(initialStartDate)
    }
    dest.writeString(initialContactNote)
    if (initialContactType == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeString(initialContactType.name)
    }
    dest.writeString(initialCommitmentTeachingItemId)
    dest.writeString(initialCommitmentName)
    dest.writeInt(if (eventInitialStartInPast) 1 else 0)
    dest.writeString(scheduleNextAppointmentEventId)
    if (nurtureMessageTemplateId == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeLong(nurtureMessageTemplateId)
    }
    dest.writeString(nurtureMessageTypeDescription)
    dest.writeString(initialPersonId)
    // writeStringList carries null itself, and createStringArrayList returns either null or a new
    // ArrayList.
    dest.writeStringList(initialPeopleIds)
    dest.writeString(initialPrincipleId)
    dest.writeString(initialPrincipleName)
    // The list is written as a marker, then a count, then each item. An empty list writes 1 then 0
    // and is read back as an empty ArrayList, not as null.
    if (initialContentList == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(initialContentList.size)
      for (v in initialContentList) {
        // writeSerializable requires TeachingItemInfo to be Serializable, and the reader casts
        // each item back.
        dest.writeSerializable(v)
      }
    }
    dest.writeInt(if (openedWhenPersonContacted) 1 else 0)
    dest.writeString(fromDropPersonId)
    dest.writeInt(if (weeklyPlanningFindingEvent) 1 else 0)
    dest.writeInt(if (planningSuggestionEvent) 1 else 0)
    dest.writeInt(if (isReferralDropReminder) 1 else 0)
    dest.writeInt(if (isSacramentInvitation) 1 else 0)
    // This is the last value written, so the final read in createFromParcel must match it.
    dest.writeInt(if (returnResult) 1 else 0)
  }

  // Rebuilds the route from a parcel written by writeToParcel. The !! on enum names holds because
  // eventType is never null and the other enums are read only after a non-zero marker.
  class Creator : Parcelable.Creator<EventEditRoute> {
    override fun createFromParcel(parcel: Parcel): EventEditRoute {
      // Named arguments are evaluated in the order written, so each read consumes the next value.
      // Conditional reads take the marker first and read the value only when the marker is
      // non-zero.
      return EventEditRoute(
        eventType = EventType.valueOf(parcel.readString()!!),
        eventId = parcel.readString(),
        preSetTitle = parcel.readString(),
        noteFromQuickNote = parcel.readString(),
        idFromQuickNote = parcel.readString(),
        rescheduledEventId = parcel.readString(),
        duplicatedEventId = parcel.readString(),
        changingEventType = parcel.readInt() != 0,
        oldEventType = if (parcel.readInt() == 0) null else EventType.valueOf(parcel.readString()!!),
        eventStatus = if (parcel.readInt() == 0) null else EventVerifyStatus.valueOf(parcel.readString()!!),
        initialStartTime = if (parcel.readInt() == 0) null else parcel.readLong(),
        initialEndTime = if (parcel.readInt() == 0) null else parcel.readLong(),
        initialStartDate = if (parcel.readInt() == 0) null else parcel.readLong(),
        initialContactNote = parcel.readString(),
        initialContactType = if (parcel.readInt() == 0) null else ContactType.valueOf(parcel.readString()!!),
        initialCommitmentTeachingItemId = parcel.readString(),
        initialCommitmentName = parcel.readString(),
        eventInitialStartInPast = parcel.readInt() != 0,
        scheduleNextAppointmentEventId = parcel.readString(),
        nurtureMessageTemplateId = if (parcel.readInt() == 0) null else parcel.readLong(),
        nurtureMessageTypeDescription = parcel.readString(),
        initialPersonId = parcel.readString(),
        initialPeopleIds = parcel.createStringArrayList(),
        initialPrincipleId = parcel.readString(),
        initialPrincipleName = parcel.readString(),
        initialContentList = if (parcel.readInt() == 0) null else (0 until parcel.readInt()).mapTo(ArrayList(), { parcel.readSerializable() as TeachingItemInfo }),
        openedWhenPersonContacted = parcel.readInt() != 0,
        fromDropPersonId = parcel.readString(),
        weeklyPlanningFindingEvent = parcel.readInt() != 0,
        planningSuggestionEvent = parcel.readInt() != 0,
        isReferralDropReminder = parcel.readInt() != 0,
        isSacramentInvitation = parcel.readInt() != 0,
        returnResult = parcel.readInt() != 0
      )
    }

    /**
     * Required by Parcelable.Creator for typed arrays; every element starts as null.
     */
    override fun newArray(size: Int): Array<EventEditRoute?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EventEditRoute> = Creator()
  }
}
