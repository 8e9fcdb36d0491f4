/*
 * Turns the training enums into display text by choosing a string resource id in a `when` and
 * converting it with `toResourceString()`. `TrainingItemSectionType` gets one label. Each
 * `TrainingItemType` gets three texts (`title`, `why`, `how`), and the three tables list the same
 * items in the same order. Resource names follow the pattern
 * training_<section>_<item>_<title|why|how>, so adding an item means adding three resources and
 * one branch in each table. The only runtime logic beyond lookup is that `SHOW_ON_PROGRESS_RECORD`
 * switches resources on `Feature.COVENANT_PATH_PROGRESS_RECORD`.
 */
package org.valnoria.areabook.feature.training

import org.valnoria.areabook.core.data.dto.training.TrainingItemSectionType
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.strings.toResourceString

/**
 * Label for a training section, computed again on every read because it is a custom getter with no
 * backing field. The `when` yields an Int resource id, and `toResourceString()` turns that id into
 * the returned String.
 */
val TrainingItemSectionType.displayName: String
    get() = when (this) {
        TrainingItemSectionType.HOME -> R.string.home
        TrainingItemSectionType.CALENDAR -> R.string.calendar
        TrainingItemSectionType.PEOPLE -> R.string.people
        TrainingItemSectionType.TEACHING_RECORD -> R.string.teaching_record
        TrainingItemSectionType.MAP -> R.string.map
    }.toResourceString()

/**
 * Short heading for a training item. Like the other two item tables, it resolves on every read,
 * with no caching, so a changed feature flag or string source is seen the next time it is read.
 */
val TrainingItemType.title: String
    get() = when (this) {
        // Branches are grouped by the resource prefix home, calendar, people, teaching_record and
        // then map. That matches the order of the section labels above. Keeping new items inside
        // their group keeps the three tables easy to compare line by line.
        TrainingItemType.ADD_NEW_GROUP -> R.string.training_home_add_new_group_title
        TrainingItemType.SEND_INSPIRATION_HOME -> R.string.training_home_send_inspiration_title
        TrainingItemType.VIEW_UNIT_MISSIONARY_ORG_ON_MAP -> R.string.training_home_view_unit_missionary_org_on_map_title
        TrainingItemType.USE_QUICK_NOTE_WIDGET -> R.string.training_home_use_quick_note_widget_title
        TrainingItemType.ADD_TASK_TO_PERSON -> R.string.training_home_add_task_to_person_title
        // The resource key is training_home_reassigned_records_title, which has no view_ segment
        // even though the constant has one. The `why` and `how` keys follow the same shortened
        // form, so a search by constant name will not find them.
        TrainingItemType.VIEW_REASSIGNED_RECORDS -> R.string.training_home_reassigned_records_title
        TrainingItemType.NURTURE -> R.string.training_home_nurture_title
        TrainingItemType.CREATE_BACKUP_EVENT -> R.string.training_calendar_create_backup_event_title
        TrainingItemType.CHANGE_CALENDAR_FILTER -> R.string.training_calendar_change_calendar_filter_title
        TrainingItemType.USE_SCHEDULE_VIEW -> R.string.training_calendar_use_schedule_view_title
        TrainingItemType.USE_DATE_DROPDOWN -> R.string.training_calendar_use_date_dropdown_title
        TrainingItemType.USE_TODAY_BUTTON -> R.string.training_calendar_use_today_button_title
        TrainingItemType.CHANGE_TO_TEACHING_EVENT -> R.string.training_calendar_change_to_teaching_event_title
        TrainingItemType.CREATE_CUSTOM_REPEATING_EVENT -> R.string.training_calendar_create_custom_repeating_event_title
        TrainingItemType.ZOOM_CALENDAR -> R.string.training_calendar_zoom_calendar_title
        TrainingItemType.DRAG_DROP_EVENT -> R.string.training_calendar_drag_drop_event_title
        // The people group ends with `SEARCH_BY_CALLING`, and the teaching_record group starts
        // after it. Smart sort has two separate constants, `USE_SMART_SORT_PEOPLE` here and
        // `USE_SMART_SORT_MAP` below, which point to different people and map resources.
        TrainingItemType.SEARCH_BY_PHONE_OR_ADDRESS -> R.string.training_people_search_by_phone_or_address_title
        TrainingItemType.USE_SMART_SORT_PEOPLE -> R.string.training_people_use_smart_sort_title
        TrainingItemType.USE_LESSONS_TAUGHT_FILTER -> R.string.training_people_use_lessons_taught_filter_title
        TrainingItemType.USE_SACRAMENT_ATTENDANCE_FILTER -> R.string.training_people_use_sacrament_attendance_filter_title
        TrainingItemType.USE_AVAILABILITY_FILTER -> R.string.training_people_use_availability_filter_title
        TrainingItemType.CREATE_AREA_FILTER -> R.string.training_people_create_area_filter_title
        TrainingItemType.CREATE_PERSON -> R.string.training_people_create_person_title
        TrainingItemType.SEARCH_BY_CALLING -> R.string.training_people_search_by_calling_title
        TrainingItemType.TEACH_A_LESSON -> R.string.training_teaching_record_teach_a_lesson_title
        TrainingItemType.REVISIT_PRINCIPLE -> R.string.training_teaching_record_revisit_principle_title
        TrainingItemType.ADD_HOUSEHOLD_TO_EVENT -> R.string.training_teaching_record_add_household_to_event_title
        TrainingItemType.FOLLOW_PERSON -> R.string.training_teaching_record_follow_person_title
        TrainingItemType.VIEW_ASSIGNMENT_INFO -> R.string.training_teaching_record_view_assignment_info_title
        // This is the only branch that depends on runtime state. When
        // `COVENANT_PATH_PROGRESS_RECORD` is enabled, the heading uses the
        // covenant_path_progress_report resource. For example, with the flag on the title comes
        // from training_teaching_record_show_on_covenant_path_progress_report_title.
        TrainingItemType.SHOW_ON_PROGRESS_RECORD -> if (Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled()) {
            R.string.training_teaching_record_show_on_covenant_path_progress_report_title
        } else {
            R.string.training_teaching_record_show_on_progress_record_title
        }
        TrainingItemType.ADD_HELP_NEEDED_FROM_MEMBERS -> R.string.training_teaching_record_add_help_needed_from_members_title
        TrainingItemType.UPDATE_PREFERRED_CONTACT_METHOD -> R.string.training_teaching_record_update_preferred_contact_method_title
        TrainingItemType.UPDATE_AVAILABILITY -> R.string.training_teaching_record_update_availability_title
        TrainingItemType.SEND_BY_LOCATION -> R.string.training_teaching_record_send_by_location_title
        TrainingItemType.USE_SATELLITE_MODE -> R.string.training_map_use_satellite_mode_title
        TrainingItemType.USE_EVENTS_FOR_TODAY_FILTER -> R.string.training_map_use_events_for_today_filter_title
        TrainingItemType.CREATE_PLACE -> R.string.training_map_create_place_title
        TrainingItemType.HIDE_PLACES -> R.string.training_map_hide_places_title
        TrainingItemType.USE_SMART_SORT_MAP -> R.string.training_map_use_smart_sort_title
        TrainingItemType.VIEW_ZONE_DISTRICT_BOUNDARIES -> R.string.training_map_view_zone_district_boundaries_title
        TrainingItemType.VIEW_OTHER_AREA_BOUNDARIES -> R.string.training_map_view_other_area_boundaries_title
        // The selected resource id is converted only once, after the `when`, so each branch just
        // supplies an id and never formats text itself.
        TrainingItemType.SEARCH_FOR_PERSON -> R.string.training_map_search_for_person_title
    }.toResourceString()

/**
 * Explanation of why a training item is worth doing. It returns the _why resource matching the
 * same item's `title`, uses the same exhaustive `when`, and converts the id once at the end with
 * `toResourceString()`.
 */
val TrainingItemType.why: String
    get() = when (this) {
        TrainingItemType.ADD_NEW_GROUP -> R.string.training_home_add_new_group_why
        TrainingItemType.SEND_INSPIRATION_HOME -> R.string.training_home_send_inspiration_why
        TrainingItemType.VIEW_UNIT_MISSIONARY_ORG_ON_MAP -> R.string.training_home_view_unit_missionary_org_on_map_why
        TrainingItemType.USE_QUICK_NOTE_WIDGET -> R.string.training_home_use_quick_note_widget_why
        TrainingItemType.ADD_TASK_TO_PERSON -> R.string.training_home_add_task_to_person_why
        TrainingItemType.VIEW_REASSIGNED_RECORDS -> R.string.training_home_reassigned_records_why
        TrainingItemType.NURTURE -> R.string.training_home_nurture_why
        TrainingItemType.CREATE_BACKUP_EVENT -> R.string.training_calendar_create_backup_event_why
        TrainingItemType.CHANGE_CALENDAR_FILTER -> R.string.training_calendar_change_calendar_filter_why
        TrainingItemType.USE_SCHEDULE_VIEW -> R.string.training_calendar_use_schedule_view_why
        TrainingItemType.USE_DATE_DROPDOWN -> R.string.training_calendar_use_date_dropdown_why
        TrainingItemType.USE_TODAY_BUTTON -> R.string.training_calendar_use_today_button_why
        TrainingItemType.CHANGE_TO_TEACHING_EVENT -> R.string.training_calendar_change_to_teaching_event_why
        TrainingItemType.CREATE_CUSTOM_REPEATING_EVENT -> R.string.training_calendar_create_custom_repeating_event_why
        TrainingItemType.ZOOM_CALENDAR -> R.string.training_calendar_zoom_calendar_why
        TrainingItemType.DRAG_DROP_EVENT -> R.string.training_calendar_drag_drop_event_why
        TrainingItemType.SEARCH_BY_PHONE_OR_ADDRESS -> R.string.training_people_search_by_phone_or_address_why
        TrainingItemType.USE_SMART_SORT_PEOPLE -> R.string.training_people_use_smart_sort_why
        TrainingItemType.USE_LESSONS_TAUGHT_FILTER -> R.string.training_people_use_lessons_taught_filter_why
        TrainingItemType.USE_SACRAMENT_ATTENDANCE_FILTER -> R.string.training_people_use_sacrament_attendance_filter_why
        TrainingItemType.USE_AVAILABILITY_FILTER -> R.string.training_people_use_availability_filter_why
        TrainingItemType.CREATE_AREA_FILTER -> R.string.training_people_create_area_filter_why
        TrainingItemType.CREATE_PERSON -> R.string.training_people_create_person_why
        TrainingItemType.SEARCH_BY_CALLING -> R.string.training_people_search_by_calling_why
        TrainingItemType.TEACH_A_LESSON -> R.string.training_teaching_record_teach_a_lesson_why
        TrainingItemType.REVISIT_PRINCIPLE -> R.string.training_teaching_record_revisit_principle_why
        TrainingItemType.ADD_HOUSEHOLD_TO_EVENT -> R.string.training_teaching_record_add_household_to_event_why
        TrainingItemType.FOLLOW_PERSON -> R.string.training_teaching_record_follow_person_why
        TrainingItemType.VIEW_ASSIGNMENT_INFO -> R.string.training_teaching_record_view_assignment_info_why
        // This repeats the flag check from `title`. Because each property calls `isEnabled()` on
        // its own, reading `title`, `why` and `how` while the flag flips could mix covenant-path
        // wording with progress-record wording.
        TrainingItemType.SHOW_ON_PROGRESS_RECORD -> if (Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled()) {
            R.string.training_teaching_record_show_on_covenant_path_progress_report_why
        } else {
            R.string.training_teaching_record_show_on_progress_record_why
        }
        TrainingItemType.ADD_HELP_NEEDED_FROM_MEMBERS -> R.string.training_teaching_record_add_help_needed_from_members_why
        TrainingItemType.UPDATE_PREFERRED_CONTACT_METHOD -> R.string.training_teaching_record_update_preferred_contact_method_why
        TrainingItemType.UPDATE_AVAILABILITY -> R.string.training_teaching_record_update_availability_why
        TrainingItemType.SEND_BY_LOCATION -> R.string.training_teaching_record_send_by_location_why
        TrainingItemType.USE_SATELLITE_MODE -> R.string.training_map_use_satellite_mode_why
        TrainingItemType.USE_EVENTS_FOR_TODAY_FILTER -> R.string.training_map_use_events_for_today_filter_why
        TrainingItemType.CREATE_PLACE -> R.string.training_map_create_place_why
        TrainingItemType.HIDE_PLACES -> R.string.training_map_hide_places_why
        TrainingItemType.USE_SMART_SORT_MAP -> R.string.training_map_use_smart_sort_why
        TrainingItemType.VIEW_ZONE_DISTRICT_BOUNDARIES -> R.string.training_map_view_zone_district_boundaries_why
        TrainingItemType.VIEW_OTHER_AREA_BOUNDARIES -> R.string.training_map_view_other_area_boundaries_why
        // The last map item closes the table. A `TrainingItemType` value missing here stops
        // compilation, even if it already exists in `title`.
        TrainingItemType.SEARCH_FOR_PERSON -> R.string.training_map_search_for_person_why
    }.toResourceString()

/**
 * Step-by-step instructions for a training item. They are resolved the same way as `title` and
 * `why`, from the _how resource whose key matches the other two except for its suffix.
 */
val TrainingItemType.how: String
    get() = when (this) {
        TrainingItemType.ADD_NEW_GROUP -> R.string.training_home_add_new_group_how
        TrainingItemType.SEND_INSPIRATION_HOME -> R.string.training_home_send_inspiration_how
        TrainingItemType.VIEW_UNIT_MISSIONARY_ORG_ON_MAP -> R.string.training_home_view_unit_missionary_org_on_map_how
        TrainingItemType.USE_QUICK_NOTE_WIDGET -> R.string.training_home_use_quick_note_widget_how
        TrainingItemType.ADD_TASK_TO_PERSON -> R.string.training_home_add_task_to_person_how
        TrainingItemType.VIEW_REASSIGNED_RECORDS -> R.string.training_home_reassigned_records_how
        TrainingItemType.NURTURE -> R.string.training_home_nurture_how
        TrainingItemType.CREATE_BACKUP_EVENT -> R.string.training_calendar_create_backup_event_how
        TrainingItemType.CHANGE_CALENDAR_FILTER -> R.string.training_calendar_change_calendar_filter_how
        TrainingItemType.USE_SCHEDULE_VIEW -> R.string.training_calendar_use_schedule_view_how
        TrainingItemType.USE_DATE_DROPDOWN -> R.string.training_calendar_use_date_dropdown_how
        TrainingItemType.USE_TODAY_BUTTON -> R.string.training_calendar_use_today_button_how
        TrainingItemType.CHANGE_TO_TEACHING_EVENT -> R.string.training_calendar_change_to_teaching_event_how
        TrainingItemType.CREATE_CUSTOM_REPEATING_EVENT -> R.string.training_calendar_create_custom_repeating_event_how
        TrainingItemType.ZOOM_CALENDAR -> R.string.training_calendar_zoom_calendar_how
        TrainingItemType.DRAG_DROP_EVENT -> R.string.training_calendar_drag_drop_event_how
        TrainingItemType.SEARCH_BY_PHONE_OR_ADDRESS -> R.string.training_people_search_by_phone_or_address_how
        TrainingItemType.USE_SMART_SORT_PEOPLE -> R.string.training_people_use_smart_sort_how
        TrainingItemType.USE_LESSONS_TAUGHT_FILTER -> R.string.training_people_use_lessons_taught_filter_how
        TrainingItemType.USE_SACRAMENT_ATTENDANCE_FILTER -> R.string.training_people_use_sacrament_attendance_filter_how
        TrainingItemType.USE_AVAILABILITY_FILTER -> R.string.training_people_use_availability_filter_how
        TrainingItemType.CREATE_AREA_FILTER -> R.string.training_people_create_area_filter_how
        TrainingItemType.CREATE_PERSON -> R.string.training_people_create_person_how
        TrainingItemType.SEARCH_BY_CALLING -> R.string.training_people_search_by_calling_how
        // Teaching record items come next, with keys under training_teaching_record. Their `why`
        // and `how` entries use the same item segment with the matching suffix.
        TrainingItemType.TEACH_A_LESSON -> R.string.training_teaching_record_teach_a_lesson_how
        TrainingItemType.REVISIT_PRINCIPLE -> R.string.training_teaching_record_revisit_principle_how
        TrainingItemType.ADD_HOUSEHOLD_TO_EVENT -> R.string.training_teaching_record_add_household_to_event_how
        TrainingItemType.FOLLOW_PERSON -> R.string.training_teaching_record_follow_person_how
        TrainingItemType.VIEW_ASSIGNMENT_INFO -> R.string.training_teaching_record_view_assignment_info_how
        // This uses the same feature flag as the other two tables. If the flag is enabled, the
        // instructions come from
        // training_teaching_record_show_on_covenant_path_progress_report_how; otherwise they come
        // from training_teaching_record_show_on_progress_record_how.
        TrainingItemType.SHOW_ON_PROGRESS_RECORD -> if (Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled()) {
            R.string.training_teaching_record_show_on_covenant_path_progress_report_how
        } else {
            R.string.training_teaching_record_show_on_progress_record_how
        }
        TrainingItemType.ADD_HELP_NEEDED_FROM_MEMBERS -> R.string.training_teaching_record_add_help_needed_from_members_how
        TrainingItemType.UPDATE_PREFERRED_CONTACT_METHOD -> R.string.training_teaching_record_update_preferred_contact_method_how
        TrainingItemType.UPDATE_AVAILABILITY -> R.string.training_teaching_record_update_availability_how
        TrainingItemType.SEND_BY_LOCATION -> R.string.training_teaching_record_send_by_location_how
        // The map group begins here. These keys carry the training_map prefix, which is the same
        // prefix the map items use in the other two tables.
        TrainingItemType.USE_SATELLITE_MODE -> R.string.training_map_use_satellite_mode_how
        TrainingItemType.USE_EVENTS_FOR_TODAY_FILTER -> R.string.training_map_use_events_for_today_filter_how
        TrainingItemType.CREATE_PLACE -> R.string.training_map_create_place_how
        TrainingItemType.HIDE_PLACES -> R.string.training_map_hide_places_how
        TrainingItemType.USE_SMART_SORT_MAP -> R.string.training_map_use_smart_sort_how
        TrainingItemType.VIEW_ZONE_DISTRICT_BOUNDARIES -> R.string.training_map_view_zone_district_boundaries_how
        TrainingItemType.VIEW_OTHER_AREA_BOUNDARIES -> R.string.training_map_view_other_area_boundaries_how
        // The last branch of the final table. As in `title` and `why`, `toResourceString()` then
        // runs once on the chosen id to produce the returned instructions.
        TrainingItemType.SEARCH_FOR_PERSON -> R.string.training_map_search_for_person_how
    }.toResourceString()
