/*
 * Lists the kinds of timeline entry, each tied to a fixed integer id that is written to and read
 * back from the database.
 */
package org.valnoria.areabook.data.dto.people

import org.valnoria.areabook.data.db.DatabaseValue

enum class TimelineType(val id: Int) : DatabaseValue<Int> {
    SystemCreation(1),
    ScheduledBaptism(2),
    Baptism(3),
    Confirmation(4),
    Task(5),
    Teaching(6),
    Contact(7),
    Other(8),
    Finding(9),
    Study(10),
    Meeting(11),
    Service(12),
    StopTeaching(13),
    Received(14),
    Reset(15),
    Note(16),
    GoalPlan(17),
    PersonOfferItem(18),
    SacramentAttendance(19),
    BaptismEvent(20),
    TravelEvent(21),
    MealEvent(22),
    DoNotContact(23);

    override fun toDbValue(): Int = id

    companion object {
        /**
         * Scans every constant for a matching id, so a null id or one outside 1 to 23 yields null
         * instead of throwing.
         */
        fun fromTimelineTypeId(timelineTypeId: Int?) =
            values().firstOrNull { it.id == timelineTypeId }
    }
}
