/*
 * Turns filter toggle and filter section type values into the localized strings and view objects
 * that make up the filter screen. Labels come from string resources through toResourceString.
 * getFilterSection reads the same type's displayName and noneSelectedMessage, then passes them to
 * the section class chosen for that type, together with the caller's collapsible flag and header
 * color. None of the when expressions here has an else branch, so adding a value to either type
 * stops compilation until every mapping handles it.
 */
package org.valnoria.areabook.view.filter

import android.content.Context
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSectionType.*
import org.valnoria.areabook.data.dto.filter.FilterToggleType
import org.valnoria.areabook.data.dto.filter.FilterToggleType.*
import org.valnoria.areabook.view.filter.section.FilterSection
import org.valnoria.areabook.view.filter.section.availability.FilterAvailabilitySection
import org.valnoria.areabook.view.filter.section.itemlist.FilterItemListSection
import org.valnoria.areabook.view.filter.section.itemlist.assignment.FilterAssignmentItemListSection
import org.valnoria.areabook.view.filter.section.itemlist.icon.FilterSocialProfileItemListSection
import org.valnoria.areabook.view.filter.section.itemlist.status.FilterStatusItemListSection
import org.valnoria.areabook.view.filter.toggle.FilterToggle
import org.valnoria.areabook.view.util.toResourceString

/**
 * This is computed on every read and never cached, so each access resolves the resource again. It
 * supplies the label that getFilterToggle uses below.
 */
val FilterToggleType.displayName: String
    get() {
        return when (this) {
            WITH_EVENTS_TODAY_ONLY -> R.string.with_events_today_only.toResourceString()
            ON_PROGRESS_RECORD_ONLY -> R.string.on_progress_record_only.toResourceString()
            RETURNING_MEMBERS_ONLY -> R.string.returning_members_only.toResourceString()
            UNCONTACTED_REFERRALS_ONLY -> R.string.uncontacted_referrals_only.toResourceString()
            STREET_ADDRESSES_ONLY -> R.string.street_addresses_only.toResourceString()
            PHONE_NUMBERS_ONLY -> R.string.phone_numbers_only.toResourceString()
            PREVIOUSLY_SCHEDULED_FOR_BAPTISM_ONLY -> R.string.previously_scheduled_baptism_only.toResourceString()
            HIDE_DO_NOT_CONTACT -> R.string.hide_do_not_contact_people.toResourceString()
        }
    }

/**
 * Every branch currently builds the same FilterToggle from the context and this type's
 * displayName. Listing each value instead of sharing one branch forces a decision here whenever a
 * new toggle type is added. Each call creates a new FilterToggle, and the caller owns it.
 */
fun FilterToggleType.getFilterToggle(context: Context): FilterToggle {
    return when (this) {
        WITH_EVENTS_TODAY_ONLY -> FilterToggle(context, displayName)
        ON_PROGRESS_RECORD_ONLY -> FilterToggle(context, displayName)
        RETURNING_MEMBERS_ONLY -> FilterToggle(context, displayName)
        UNCONTACTED_REFERRALS_ONLY -> FilterToggle(context, displayName)
        STREET_ADDRESSES_ONLY -> FilterToggle(context, displayName)
        PHONE_NUMBERS_ONLY -> FilterToggle(context, displayName)
        PREVIOUSLY_SCHEDULED_FOR_BAPTISM_ONLY -> FilterToggle(context, displayName)
        HIDE_DO_NOT_CONTACT -> FilterToggle(context, displayName)
    }
}

/**
 * Section headings. Some resource names do not match the constant: INVESTIGATOR_STATUS reads
 * R.string.nonmembers, FORMER_INVESTIGATOR_STATUS reads R.string.not_being_taught, and STEWARDSHIP
 * reads R.string.responsibility. When renaming, search by resource name as well as by constant.
 */
val FilterSectionType.displayName: String
    get() {
        return when (this) {
            DISPLAYED_FIELDS -> R.string.displayed_fields.toResourceString()
            GROUP -> R.string.groups.toResourceString()
            INVESTIGATOR_STATUS -> R.string.nonmembers.toResourceString()
            FORMER_INVESTIGATOR_STATUS -> R.string.not_being_taught.toResourceString()
            MEMBER_STATUS -> R.string.members.toResourceString()
            AGE -> R.string.age.toResourceString()
            GENDER -> R.string.gender.toResourceString()
            SOCIAL_PROFILE -> R.string.social_profile.toResourceString()
            PREFERRED_LANGUAGE -> R.string.preferred_language.toResourceString()
            AVAILABILITY -> R.string.availability.toResourceString()
            ASSIGNMENT -> R.string.assignment.toResourceString()
            STEWARDSHIP -> R.string.responsibility.toResourceString()
            SACRAMENT_ATTENDANCE -> R.string.sacrament_attendance.toResourceString()
            LESSONS_TAUGHT -> R.string.lessons_taught.toResourceString()
            CALLING -> R.string.calling.toResourceString()
        }
    }

/**
 * This message is passed to each section for the case where nothing in it is selected.
 * DISPLAYED_FIELDS gets the common_blank resource instead of a section-specific error. The three
 * status sections share one message.
 */
val FilterSectionType.noneSelectedMessage: String
    get() {
        return when (this) {
            DISPLAYED_FIELDS -> R.string.common_blank.toResourceString()
            GROUP -> R.string.filter_group_error_none_selected.toResourceString()
            // One branch covers all three status types. To give one of them its own message, move
            // it to a separate branch; the when must still match every value.
            INVESTIGATOR_STATUS, FORMER_INVESTIGATOR_STATUS, MEMBER_STATUS -> R.string.filter_status_error_none_selected.toResourceString()
            AGE -> R.string.filter_age_error_none_selected.toResourceString()
            GENDER -> R.string.filter_gender_error_none_selected.toResourceString()
            SOCIAL_PROFILE -> R.string.filter_social_profile_error_none_selected.toResourceString()
            PREFERRED_LANGUAGE -> R.string.filter_preferred_language_error_none_selected.toResourceString()
            AVAILABILITY -> R.string.filter_availability_error_none_selected.toResourceString()
            ASSIGNMENT -> R.string.filter_assignment_error_none_selected.toResourceString()
            STEWARDSHIP -> R.string.filter_responsibility_error_none_selected.toResourceString()
            SACRAMENT_ATTENDANCE -> R.string.filter_sacrament_attendance_error_none_selected.toResourceString()
            LESSONS_TAUGHT -> R.string.filter_lessons_taught_error_none_selected.toResourceString()
            CALLING -> R.string.filter_calling_error_none_selected.toResourceString()
        }
    }

/**
 * The section class depends on the type. The three status types use FilterStatusItemListSection.
 * SOCIAL_PROFILE, AVAILABILITY and ASSIGNMENT each have their own class. All other types use
 * FilterItemListSection. Every class receives the same five arguments in the same order. For
 * example, GENDER yields a FilterItemListSection titled from R.string.gender, with the
 * filter_gender_error_none_selected message, plus collapsible and headerBackgroundColor exactly as
 * passed in.
 */
fun FilterSectionType.getFilterSection(
    context: Context,
    collapsible: Boolean,
    headerBackgroundColor: Int,
): FilterSection {
    return when (this) {
        DISPLAYED_FIELDS -> FilterItemListSection(context, displayName, noneSelectedMessage, collapsible, headerBackgroundColor)
        GROUP -> FilterItemListSection(context, displayName, noneSelectedMessage, collapsible, headerBackgroundColor)
        INVESTIGATOR_STATUS -> FilterStatusItemListSection(context, displayName, noneSelectedMessage, collapsible, headerBackgroundColor)
        FORMER_INVESTIGATOR_STATUS -> FilterStatusItemListSection(context, displayName, noneSelectedMessage, collapsible, headerBackgroundColor)
        MEMBER_STATUS -> FilterStatusItemListSection(context, displayName, noneSelectedMessage, collapsible, headerBackgroundColor)
        AGE -> FilterItemListSection(context, displayName, noneSelectedMessage, collapsible, headerBackgroundColor)
        GENDER -> FilterItemListSection(context, displayName, noneSelectedMessage, collapsible, headerBackgroundColor)
        SOCIAL_PROFILE -> FilterSocialProfileItemListSection(context, displayName, noneSelectedMessage, collapsible, headerBackgroundColor)
        PREFERRED_LANGUAGE -> FilterItemListSection(context, displayName, noneSelectedMessage, collapsible, headerBackgroundColor)
        AVAILABILITY -> FilterAvailabilitySection(context, displayName, noneSelectedMessage, collapsible, headerBackgroundColor)
        ASSIGNMENT -> FilterAssignmentItemListSection(context, displayName, noneSelectedMessage, collapsible, headerBackgroundColor)
        STEWARDSHIP -> FilterItemListSection(context, displayName, noneSelectedMessage, collapsible, headerBackgroundColor)
        SACRAMENT_ATTENDANCE -> FilterItemListSection(context, displayName, noneSelectedMessage, collapsible, headerBackgroundColor)
        LESSONS_TAUGHT -> FilterItemListSection(context, displayName, noneSelectedMessage, collapsible, headerBackgroundColor)
        CALLING -> FilterItemListSection(context, displayName, noneSelectedMessage, collapsible, headerBackgroundColor)
    }
}
