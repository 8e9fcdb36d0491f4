/*
 * Maps each event type to the integer id stored in the database and back. The ids come from the
 * constants at the end, where 7 is skipped. Looking up an unknown or null id falls back to OTHER.
 * Teaching and attempt events are set apart from every other type, and that other group is built
 * once in the companion.
 */
package org.valnoria.areabook.data.dto.event

import org.valnoria.areabook.data.db.DatabaseValue

enum class EventType(val eventTypeId: Int): DatabaseValue<Int> {
    TEACHING(EVENT_TYPE_TEACHING_ID),
    FINDING(EVENT_TYPE_FINDING_ID),
    SERVICE(EVENT_TYPE_SERVICE_ID),
    OTHER(EVENT_TYPE_OTHER_ID),
    MEETING(EVENT_TYPE_MEETING_ID),
    STUDY(EVENT_TYPE_STUDY_ID),
    ATTEMPT(EVENT_TYPE_ATTEMPT_ID),
    BAPTISM(EVENT_TYPE_BAPTISM_ID),
    TRAVEL(EVENT_TYPE_TRAVEL_ID),
    MEAL(EVENT_TYPE_MEAL_ID);

    override fun toDbValue(): Int {
        return eventTypeId
    }

    fun isOtherType(): Boolean {

        return when (this) {
            TEACHING,
            ATTEMPT -> {
                false
            }
            else -> {
                true
            }
        }
    }

    companion object {
        /**
         * For example, from(7) and from(null) both return OTHER, since no type carries id 7.
         */
        fun from(eventTypeId: Int?): EventType {
            eventTypeId?.let {
                EventType.values().forEach {
                    if (it.eventTypeId == eventTypeId) {
                        return it
                    }
                }
            }
            return OTHER
        }

        /**
         * Built when the companion initialises, in declaration order, and holds eight types: all
         * except TEACHING and ATTEMPT.
         */
        val otherTypes = values().filter { it.isOtherType() }
    }
}

const val EVENT_TYPE_TEACHING_ID = 1
const val EVENT_TYPE_FINDING_ID = 2
const val EVENT_TYPE_SERVICE_ID = 3
const val EVENT_TYPE_OTHER_ID = 4
const val EVENT_TYPE_MEETING_ID = 5
const val EVENT_TYPE_STUDY_ID = 6
const val EVENT_TYPE_ATTEMPT_ID = 8
const val EVENT_TYPE_BAPTISM_ID = 9
const val EVENT_TYPE_TRAVEL_ID = 10
const val EVENT_TYPE_MEAL_ID = 11
