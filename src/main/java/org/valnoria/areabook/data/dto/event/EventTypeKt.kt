package org.valnoria.areabook.data.dto.event

/**
 * These ids are the stored values. No constant uses 7. Changing one misreads rows already saved.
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
