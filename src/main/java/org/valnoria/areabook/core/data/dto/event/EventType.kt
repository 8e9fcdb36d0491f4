/*
 * Maps stored event type ids to enum constants and back; from never returns null, because a null
 * or unknown id falls back to OTHER.
 */
package org.valnoria.areabook.core.data.dto.event

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class EventType(val eventTypeId: Int) : DatabaseValue<Int> {
    TEACHING(EVENT_TYPE_TEACHING_ID),
    FINDING(EVENT_TYPE_FINDING_ID),
    SERVICE(EVENT_TYPE_SERVICE_ID),
    OTHER(EVENT_TYPE_OTHER_ID),
    MEETING(EVENT_TYPE_MEETING_ID),
    STUDY(EVENT_TYPE_STUDY_ID),
    ATTEMPT(EVENT_TYPE_ATTEMPT_ID),
    BAPTISM(EVENT_TYPE_BAPTISM_ID),
    TRAVEL(EVENT_TYPE_TRAVEL_ID),
    MEAL(EVENT_TYPE_MEAL_ID),
    LOCAL_UNIT_ACTIVITY(EVENT_TYPE_LOCAL_UNIT_ACTIVITY),
    TASK(EVENT_TYPE_TASK_ID),
    ;

    override fun toDbValue() = this.eventTypeId
    /**
     * True for every type except TEACHING and ATTEMPT, so OTHER, TASK and all the rest count as
     * other.
     */
    val isOtherType: Boolean
        get() {
            return this != TEACHING && this != ATTEMPT
        }

    companion object {
        /**
         * Example: from(7) matches no constant, since no type uses id 7, and returns OTHER;
         * from(null) does the same.
         */
        fun from(eventTypeId: Int?): EventType {
            return entries.firstOrNull { eventTypeId != null && it.eventTypeId == eventTypeId }
                ?: OTHER
        }
    }
}

/**
 * Ids are not contiguous: 7 is skipped and TASK jumps to 100. Each constant supplies one enum
 * entry's id.
 */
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
const val EVENT_TYPE_LOCAL_UNIT_ACTIVITY = 12
const val EVENT_TYPE_TASK_ID = 100
