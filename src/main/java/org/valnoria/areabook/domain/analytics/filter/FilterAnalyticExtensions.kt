/*
 * Maps filter toggle and filter section values to the readable labels that the filter analytic
 * events record as attribute values. Both getters are when expressions with no else branch, so
 * adding a new value fails to compile until it gets a label here.
 */
package org.valnoria.areabook.domain.analytics.filter

import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterToggleType

val FilterToggleType.analyticDescription: String
    get() = when (this) {
        FilterToggleType.WITH_EVENTS_TODAY_ONLY -> "With Events Today Only"
        FilterToggleType.ON_PROGRESS_RECORD_ONLY -> "On Progress Record Only"
        FilterToggleType.RETURNING_MEMBERS_ONLY -> "Returning Members Only"
        FilterToggleType.UNCONTACTED_REFERRALS_ONLY -> "Uncontacted Referrals Only"
        FilterToggleType.STREET_ADDRESSES_ONLY -> "Street Addresses Only"
        FilterToggleType.PHONE_NUMBERS_ONLY -> "Phone Numbers Only"
        FilterToggleType.PREVIOUSLY_SCHEDULED_FOR_BAPTISM_ONLY -> "Previously Scheduled For Baptism Only"
        // The label differs from the value name: HIDE_DO_NOT_CONTACT is recorded as Hide Don't
        // Contact.
        FilterToggleType.HIDE_DO_NOT_CONTACT -> "Hide Don't Contact"
    }

val FilterSectionType.analyticDescription: String
    get() = when (this) {
        // Several section labels differ from their value names. For example, INVESTIGATOR_STATUS
        // is recorded as Potential Members and STEWARDSHIP as Responsibility, so anything matching
        // on the recorded value must use these labels.
        FilterSectionType.DISPLAYED_FIELDS -> "Displayed Fields"
        FilterSectionType.GROUP -> "Groups"
        FilterSectionType.INVESTIGATOR_STATUS -> "Potential Members"
        FilterSectionType.FORMER_INVESTIGATOR_STATUS -> "Not Being Taught"
        FilterSectionType.MEMBER_STATUS -> "Members"
        FilterSectionType.AGE -> "Age"
        FilterSectionType.GENDER -> "Gender"
        FilterSectionType.SOCIAL_PROFILE -> "Social Profile"
        FilterSectionType.PREFERRED_LANGUAGE -> "Preferred Language"
        FilterSectionType.AVAILABILITY -> "Availability"
        FilterSectionType.ASSIGNMENT -> "Assignment"
        FilterSectionType.STEWARDSHIP -> "Responsibility"
        FilterSectionType.SACRAMENT_ATTENDANCE -> "Attended Sacrament"
        FilterSectionType.LESSONS_TAUGHT -> "Lessons Taught"
        FilterSectionType.CALLING -> "Calling"
    }
