package org.valnoria.areabook.core.data.dto.training

/**
 * One training tip per constant, with the numeric id stored in TrainingItemAction.trainingItemId
 * and the section it is listed under. Titles, how and why texts are in
 * feature.training.TrainingItemViewExtensions. Ids follow the section bands of the older version's
 * twin (data.dto.training.TrainingItemType): home from 1, calendar 100s, people 200s, teaching
 * record 300s, map 400s. NURTURE, which that twin lacks, takes the next free home id, 8.
 */
enum class TrainingItemType(
    val trainingItemId: Long,
    val sectionType: TrainingItemSectionType,
) {
    // Home
    ADD_NEW_GROUP(1, TrainingItemSectionType.HOME),
    SEND_INSPIRATION_HOME(2, TrainingItemSectionType.HOME),
    VIEW_UNIT_MISSIONARY_ORG_ON_MAP(3, TrainingItemSectionType.HOME),
    USE_QUICK_NOTE_WIDGET(4, TrainingItemSectionType.HOME),
    ADD_TASK_TO_PERSON(5, TrainingItemSectionType.HOME),
    VIEW_REASSIGNED_RECORDS(7, TrainingItemSectionType.HOME),
    NURTURE(8, TrainingItemSectionType.HOME),

    // Calendar
    CREATE_BACKUP_EVENT(100, TrainingItemSectionType.CALENDAR),
    CHANGE_CALENDAR_FILTER(101, TrainingItemSectionType.CALENDAR),
    USE_SCHEDULE_VIEW(102, TrainingItemSectionType.CALENDAR),
    USE_DATE_DROPDOWN(103, TrainingItemSectionType.CALENDAR),
    USE_TODAY_BUTTON(104, TrainingItemSectionType.CALENDAR),
    CHANGE_TO_TEACHING_EVENT(105, TrainingItemSectionType.CALENDAR),
    CREATE_CUSTOM_REPEATING_EVENT(106, TrainingItemSectionType.CALENDAR),
    ZOOM_CALENDAR(107, TrainingItemSectionType.CALENDAR),
    DRAG_DROP_EVENT(108, TrainingItemSectionType.CALENDAR),

    // People
    SEARCH_BY_PHONE_OR_ADDRESS(200, TrainingItemSectionType.PEOPLE),
    USE_SMART_SORT_PEOPLE(202, TrainingItemSectionType.PEOPLE),
    USE_LESSONS_TAUGHT_FILTER(203, TrainingItemSectionType.PEOPLE),
    USE_SACRAMENT_ATTENDANCE_FILTER(204, TrainingItemSectionType.PEOPLE),
    USE_AVAILABILITY_FILTER(205, TrainingItemSectionType.PEOPLE),
    CREATE_AREA_FILTER(206, TrainingItemSectionType.PEOPLE),
    CREATE_PERSON(207, TrainingItemSectionType.PEOPLE),
    SEARCH_BY_CALLING(208, TrainingItemSectionType.PEOPLE),

    // Teaching Record
    TEACH_A_LESSON(300, TrainingItemSectionType.TEACHING_RECORD),
    REVISIT_PRINCIPLE(301, TrainingItemSectionType.TEACHING_RECORD),
    ADD_HOUSEHOLD_TO_EVENT(302, TrainingItemSectionType.TEACHING_RECORD),
    FOLLOW_PERSON(303, TrainingItemSectionType.TEACHING_RECORD),
    VIEW_ASSIGNMENT_INFO(304, TrainingItemSectionType.TEACHING_RECORD),
    SHOW_ON_PROGRESS_RECORD(307, TrainingItemSectionType.TEACHING_RECORD),
    ADD_HELP_NEEDED_FROM_MEMBERS(308, TrainingItemSectionType.TEACHING_RECORD),
    UPDATE_PREFERRED_CONTACT_METHOD(309, TrainingItemSectionType.TEACHING_RECORD),
    UPDATE_AVAILABILITY(310, TrainingItemSectionType.TEACHING_RECORD),
    SEND_BY_LOCATION(311, TrainingItemSectionType.TEACHING_RECORD),

    // Map
    USE_SATELLITE_MODE(400, TrainingItemSectionType.MAP),
    USE_EVENTS_FOR_TODAY_FILTER(401, TrainingItemSectionType.MAP),
    CREATE_PLACE(402, TrainingItemSectionType.MAP),
    HIDE_PLACES(403, TrainingItemSectionType.MAP),
    USE_SMART_SORT_MAP(404, TrainingItemSectionType.MAP),
    VIEW_ZONE_DISTRICT_BOUNDARIES(405, TrainingItemSectionType.MAP),
    VIEW_OTHER_AREA_BOUNDARIES(406, TrainingItemSectionType.MAP),
    SEARCH_FOR_PERSON(407, TrainingItemSectionType.MAP);

    companion object {
        /**
         * Null for an id no constant carries, such as one stored by another version.
         */
        fun fromTrainingItemId(trainingItemId: Long): TrainingItemType? =
            entries.firstOrNull { it.trainingItemId == trainingItemId }
    }
}
