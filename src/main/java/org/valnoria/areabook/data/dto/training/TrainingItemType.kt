/*
 * Lists the training tips. Each constant carries a numeric id, the section it is shown under, and
 * string resources for its title, how-to text and reason text. Ids are banded by hundreds, one
 * band per section: home from 1, calendar 100s, people 200s, teaching record 300s and map 400s.
 * Declaration order keeps each section's tips together, in the same order as
 * TrainingItemSectionType's constants, so iterating entries yields them section by section.
 * Finding a constant from a stored id means matching trainingItemId across entries.
 */
package org.valnoria.areabook.data.dto.training

import androidx.annotation.StringRes
import org.valnoria.areabook.R

enum class TrainingItemType(
    val trainingItemId: Long,
    val sectionType: TrainingItemSectionType,
    @StringRes val titleResourceId: Int,
    @StringRes val howResourceId: Int,
    @StringRes val whyResourceId: Int
) {

    // Home
    ADD_NEW_GROUP(
        1, TrainingItemSectionType.HOME,
        R.string.training_home_add_new_group_title,
        R.string.training_home_add_new_group_how,
        R.string.training_home_add_new_group_why
    ),

    /**
     * Resource names do not always repeat the constant name. This one uses
     * training_home_send_inspiration_ without the trailing HOME, so a resource name cannot be
     * built from the constant's name.
     */
    SEND_INSPIRATION_HOME(
        2, TrainingItemSectionType.HOME,
        R.string.training_home_send_inspiration_title,
        R.string.training_home_send_inspiration_how,
        R.string.training_home_send_inspiration_why
    ),

    VIEW_UNIT_MISSIONARY_ORG_ON_MAP(
        3, TrainingItemSectionType.HOME,
        R.string.training_home_view_unit_missionary_org_on_map_title,
        R.string.training_home_view_unit_missionary_org_on_map_how,
        R.string.training_home_view_unit_missionary_org_on_map_why
    ),

    USE_QUICK_NOTE_WIDGET(
        4, TrainingItemSectionType.HOME,
        R.string.training_home_use_quick_note_widget_title,
        R.string.training_home_use_quick_note_widget_how,
        R.string.training_home_use_quick_note_widget_why
    ),

    ADD_TASK_TO_PERSON(
        5, TrainingItemSectionType.HOME,
        R.string.training_home_add_task_to_person_title,
        R.string.training_home_add_task_to_person_how,
        R.string.training_home_add_task_to_person_why
    ),

    /**
     * Ids 1 to 7 fill the home band with no gap. A new home tip needs an id not yet taken in that
     * band.
     */
    ADD_POTENTIAL_PERSON_TO_KI_GOAL(
        6, TrainingItemSectionType.HOME,
        R.string.training_home_add_potential_person_to_ki_goal_title,
        R.string.training_home_add_potential_person_to_ki_goal_how,
        R.string.training_home_add_potential_person_to_ki_goal_why
    ),

    /**
     * Like SEND_INSPIRATION_HOME, the resource prefix training_home_reassigned_records_ leaves out
     * the VIEW word of the constant name.
     */
    VIEW_REASSIGNED_RECORDS(
        7, TrainingItemSectionType.HOME,
        R.string.training_home_reassigned_records_title,
        R.string.training_home_reassigned_records_how,
        R.string.training_home_reassigned_records_why
    ),

    // Calendar
    CREATE_BACKUP_EVENT(
        100, TrainingItemSectionType.CALENDAR,
        R.string.training_calendar_create_backup_event_title,
        R.string.training_calendar_create_backup_event_how,
        R.string.training_calendar_create_backup_event_why
    ),

    /**
     * Calendar ids climb by one from 100 to 108, in declaration order.
     */
    CHANGE_CALENDAR_FILTER(
        101, TrainingItemSectionType.CALENDAR,
        R.string.training_calendar_change_calendar_filter_title,
        R.string.training_calendar_change_calendar_filter_how,
        R.string.training_calendar_change_calendar_filter_why
    ),

    USE_SCHEDULE_VIEW(
        102, TrainingItemSectionType.CALENDAR,
        R.string.training_calendar_use_schedule_view_title,
        R.string.training_calendar_use_schedule_view_how,
        R.string.training_calendar_use_schedule_view_why
    ),

    USE_DATE_DROPDOWN(
        103, TrainingItemSectionType.CALENDAR,
        R.string.training_calendar_use_date_dropdown_title,
        R.string.training_calendar_use_date_dropdown_how,
        R.string.training_calendar_use_date_dropdown_why
    ),

    USE_TODAY_BUTTON(
        104, TrainingItemSectionType.CALENDAR,
        R.string.training_calendar_use_today_button_title,
        R.string.training_calendar_use_today_button_how,
        R.string.training_calendar_use_today_button_why
    ),

    /**
     * The section comes from the second argument, not from the name. This teaching-related tip is
     * still listed under CALENDAR.
     */
    CHANGE_TO_TEACHING_EVENT(
        105, TrainingItemSectionType.CALENDAR,
        R.string.training_calendar_change_to_teaching_event_title,
        R.string.training_calendar_change_to_teaching_event_how,
        R.string.training_calendar_change_to_teaching_event_why
    ),

    CREATE_CUSTOM_REPEATING_EVENT(
        106, TrainingItemSectionType.CALENDAR,
        R.string.training_calendar_create_custom_repeating_event_title,
        R.string.training_calendar_create_custom_repeating_event_how,
        R.string.training_calendar_create_custom_repeating_event_why
    ),

    ZOOM_CALENDAR(
        107, TrainingItemSectionType.CALENDAR,
        R.string.training_calendar_zoom_calendar_title,
        R.string.training_calendar_zoom_calendar_how,
        R.string.training_calendar_zoom_calendar_why
    ),

    DRAG_DROP_EVENT(
        108, TrainingItemSectionType.CALENDAR,
        R.string.training_calendar_drag_drop_event_title,
        R.string.training_calendar_drag_drop_event_how,
        R.string.training_calendar_drag_drop_event_why
    ),

    // People
    SEARCH_BY_PHONE_OR_ADDRESS(
        200, TrainingItemSectionType.PEOPLE,
        R.string.training_people_search_by_phone_or_address_title,
        R.string.training_people_search_by_phone_or_address_how,
        R.string.training_people_search_by_phone_or_address_why
    ),

    /**
     * Id 201 is held by no constant, so the ids in a band need not be contiguous. Smart sort
     * appears twice, here and as USE_SMART_SORT_MAP. The constant names need the PEOPLE and MAP
     * suffixes because enum names must be unique. The string prefixes training_people_ and
     * training_map_ keep the two sets of texts apart.
     */
    USE_SMART_SORT_PEOPLE(
        202, TrainingItemSectionType.PEOPLE,
        R.string.training_people_use_smart_sort_title,
        R.string.training_people_use_smart_sort_how,
        R.string.training_people_use_smart_sort_why
    ),

    USE_LESSONS_TAUGHT_FILTER(
        203, TrainingItemSectionType.PEOPLE,
        R.string.training_people_use_lessons_taught_filter_title,
        R.string.training_people_use_lessons_taught_filter_how,
        R.string.training_people_use_lessons_taught_filter_why
    ),

    USE_SACRAMENT_ATTENDANCE_FILTER(
        204, TrainingItemSectionType.PEOPLE,
        R.string.training_people_use_sacrament_attendance_filter_title,
        R.string.training_people_use_sacrament_attendance_filter_how,
        R.string.training_people_use_sacrament_attendance_filter_why
    ),

    USE_AVAILABILITY_FILTER(
        205, TrainingItemSectionType.PEOPLE,
        R.string.training_people_use_availability_filter_title,
        R.string.training_people_use_availability_filter_how,
        R.string.training_people_use_availability_filter_why
    ),

    CREATE_AREA_FILTER(
        206, TrainingItemSectionType.PEOPLE,
        R.string.training_people_create_area_filter_title,
        R.string.training_people_create_area_filter_how,
        R.string.training_people_create_area_filter_why
    ),

    CREATE_PERSON(
        207, TrainingItemSectionType.PEOPLE,
        R.string.training_people_create_person_title,
        R.string.training_people_create_person_how,
        R.string.training_people_create_person_why
    ),

    /**
     * SEARCH_BY_CALLING, at 208, is the highest people id.
     */
    SEARCH_BY_CALLING(
        208, TrainingItemSectionType.PEOPLE,
        R.string.training_people_search_by_calling_title,
        R.string.training_people_search_by_calling_how,
        R.string.training_people_search_by_calling_why
    ),

    // Teaching Record
    TEACH_A_LESSON(
        300, TrainingItemSectionType.TEACHING_RECORD,
        R.string.training_teaching_record_teach_a_lesson_title,
        R.string.training_teaching_record_teach_a_lesson_how,
        R.string.training_teaching_record_teach_a_lesson_why
    ),

    /**
     * Teaching record ids climb by one from 300 to 312 with no gap.
     */
    REVISIT_PRINCIPLE(
        301, TrainingItemSectionType.TEACHING_RECORD,
        R.string.training_teaching_record_revisit_principle_title,
        R.string.training_teaching_record_revisit_principle_how,
        R.string.training_teaching_record_revisit_principle_why
    ),

    ADD_HOUSEHOLD_TO_EVENT(
        302, TrainingItemSectionType.TEACHING_RECORD,
        R.string.training_teaching_record_add_household_to_event_title,
        R.string.training_teaching_record_add_household_to_event_how,
        R.string.training_teaching_record_add_household_to_event_why
    ),

    FOLLOW_PERSON(
        303, TrainingItemSectionType.TEACHING_RECORD,
        R.string.training_teaching_record_follow_person_title,
        R.string.training_teaching_record_follow_person_how,
        R.string.training_teaching_record_follow_person_why
    ),

    VIEW_ASSIGNMENT_INFO(
        304, TrainingItemSectionType.TEACHING_RECORD,
        R.string.training_teaching_record_view_assignment_info_title,
        R.string.training_teaching_record_view_assignment_info_how,
        R.string.training_teaching_record_view_assignment_info_why
    ),

    /**
     * The section is set by the second argument, not derived from the id. A constant in the 300s
     * must also pass TEACHING_RECORD, or it is listed under another section while its id sits in
     * this band.
     */
    PROVIDE_REFERRAL_FEEDBACK(
        305, TrainingItemSectionType.TEACHING_RECORD,
        R.string.training_teaching_record_provide_referral_feedback_title,
        R.string.training_teaching_record_provide_referral_feedback_how,
        R.string.training_teaching_record_provide_referral_feedback_why
    ),

    /**
     * Ids 305 and 306 belong to the same teaching record band as their neighbours and follow the
     * same training_teaching_record_ prefix for all three texts.
     */
    VIEW_REFERRAL_OFFER_TRAINING(
        306, TrainingItemSectionType.TEACHING_RECORD,
        R.string.training_teaching_record_view_referral_offer_training_title,
        R.string.training_teaching_record_view_referral_offer_training_how,
        R.string.training_teaching_record_view_referral_offer_training_why
    ),

    SHOW_ON_PROGRESS_RECORD(
        307, TrainingItemSectionType.TEACHING_RECORD,
        R.string.training_teaching_record_show_on_progress_record_title,
        R.string.training_teaching_record_show_on_progress_record_how,
        R.string.training_teaching_record_show_on_progress_record_why
    ),

    ADD_HELP_NEEDED_FROM_MEMBERS(
        308, TrainingItemSectionType.TEACHING_RECORD,
        R.string.training_teaching_record_add_help_needed_from_members_title,
        R.string.training_teaching_record_add_help_needed_from_members_how,
        R.string.training_teaching_record_add_help_needed_from_members_why
    ),

    UPDATE_PREFERRED_CONTACT_METHOD(
        309, TrainingItemSectionType.TEACHING_RECORD,
        R.string.training_teaching_record_update_preferred_contact_method_title,
        R.string.training_teaching_record_update_preferred_contact_method_how,
        R.string.training_teaching_record_update_preferred_contact_method_why
    ),

    UPDATE_AVAILABILITY(
        310, TrainingItemSectionType.TEACHING_RECORD,
        R.string.training_teaching_record_update_availability_title,
        R.string.training_teaching_record_update_availability_how,
        R.string.training_teaching_record_update_availability_why
    ),

    SEND_BY_LOCATION(
        311, TrainingItemSectionType.TEACHING_RECORD,
        R.string.training_teaching_record_send_by_location_title,
        R.string.training_teaching_record_send_by_location_how,
        R.string.training_teaching_record_send_by_location_why
    ),

    /**
     * ADD_GOAL, at 312, is the highest teaching record id. Its resource names follow the full
     * pattern: the section prefix, then the constant name, then _title, _how or _why.
     */
    ADD_GOAL(
        312, TrainingItemSectionType.TEACHING_RECORD,
        R.string.training_teaching_record_add_goal_title,
        R.string.training_teaching_record_add_goal_how,
        R.string.training_teaching_record_add_goal_why
    ),

    // Map
    USE_SATELLITE_MODE(
        400, TrainingItemSectionType.MAP,
        R.string.training_map_use_satellite_mode_title,
        R.string.training_map_use_satellite_mode_how,
        R.string.training_map_use_satellite_mode_why
    ),

    /**
     * Map ids climb by one from 400 to 407. All map resources share the training_map_ prefix.
     */
    USE_EVENTS_FOR_TODAY_FILTER(
        401, TrainingItemSectionType.MAP,
        R.string.training_map_use_events_for_today_filter_title,
        R.string.training_map_use_events_for_today_filter_how,
        R.string.training_map_use_events_for_today_filter_why
    ),

    CREATE_PLACE(
        402, TrainingItemSectionType.MAP,
        R.string.training_map_create_place_title,
        R.string.training_map_create_place_how,
        R.string.training_map_create_place_why
    ),

    HIDE_PLACES(
        403, TrainingItemSectionType.MAP,
        R.string.training_map_hide_places_title,
        R.string.training_map_hide_places_how,
        R.string.training_map_hide_places_why
    ),

    /**
     * Shares its wording with USE_SMART_SORT_PEOPLE but reads its own training_map_use_smart_sort_
     * strings, so the two tips can be worded differently.
     */
    USE_SMART_SORT_MAP(
        404, TrainingItemSectionType.MAP,
        R.string.training_map_use_smart_sort_title,
        R.string.training_map_use_smart_sort_how,
        R.string.training_map_use_smart_sort_why
    ),

    VIEW_ZONE_DISTRICT_BOUNDARIES(
        405, TrainingItemSectionType.MAP,
        R.string.training_map_view_zone_district_boundaries_title,
        R.string.training_map_view_zone_district_boundaries_how,
        R.string.training_map_view_zone_district_boundaries_why
    ),

    VIEW_OTHER_AREA_BOUNDARIES(
        406, TrainingItemSectionType.MAP,
        R.string.training_map_view_other_area_boundaries_title,
        R.string.training_map_view_other_area_boundaries_how,
        R.string.training_map_view_other_area_boundaries_why
    ),

    /**
     * This last constant ends without a semicolon, which Kotlin allows only because no members
     * follow the constants. Adding a method or companion object below it needs a semicolon after
     * this entry.
     */
    SEARCH_FOR_PERSON(
        407, TrainingItemSectionType.MAP,
        R.string.training_map_search_for_person_title,
        R.string.training_map_search_for_person_how,
        R.string.training_map_search_for_person_why
    )
}
