/*
 * Each person filter toggle gets a default checked state and a string key, and these extensions
 * read and write its checked state in PersonFilterSettings by that key. A toggle with no stored
 * value falls back to its default.
 */
package org.valnoria.areabook.core.person.filter

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType

/**
 * The when has no else branch, so every new toggle type must be listed here. Each listed toggle
 * currently defaults to false, so all toggles start unchecked.
 */
val PersonFilterToggleType.checkedByDefault: Boolean
    get() = when (this) {
        PersonFilterToggleType.WithEventsTodayOnly,
        PersonFilterToggleType.WithFutureEventsOnly,
        PersonFilterToggleType.WithoutFutureEventsOnly,
        PersonFilterToggleType.WithInPersonEventsOnly,
        PersonFilterToggleType.UncontactedReferralsOnly,
        PersonFilterToggleType.OnProgressRecordOnly,
        PersonFilterToggleType.PreviouslyScheduledForBaptismOnly,
        PersonFilterToggleType.UnbaptizedWithChurchRecordOnly,
        PersonFilterToggleType.HideDoNotContact,
        PersonFilterToggleType.IncludePeopleAssignedToOtherAreas,
        -> false
    }

/**
 * isChecked and setChecked look up stored values by this key. If a key changes, values stored
 * under the old key are no longer found, and the toggle reverts to its default.
 */
val PersonFilterToggleType.filterKey: String
    get() = when (this) {
        PersonFilterToggleType.WithEventsTodayOnly -> "with_events_today_only"
        PersonFilterToggleType.WithFutureEventsOnly -> "with_future_events_only"
        PersonFilterToggleType.WithoutFutureEventsOnly -> "without_future_events_only"
        PersonFilterToggleType.WithInPersonEventsOnly -> "with_in_person_events_only"
        PersonFilterToggleType.OnProgressRecordOnly -> "progress_record_only"
        PersonFilterToggleType.UncontactedReferralsOnly -> "uncontacted_referrals_only"
        PersonFilterToggleType.PreviouslyScheduledForBaptismOnly -> "previously_scheduled_for_baptism_only"
        PersonFilterToggleType.UnbaptizedWithChurchRecordOnly -> "unbaptized_with_church_record_only"
        PersonFilterToggleType.HideDoNotContact -> "hide_do_not_contact"
        PersonFilterToggleType.IncludePeopleAssignedToOtherAreas -> "include_potential_members_from_other_areas"
    }

/**
 * A null from isToggleChecked means nothing is stored for the key, so the default applies. For
 * example, with nothing stored, HideDoNotContact reads false.
 */
fun PersonFilterToggleType.isChecked(filterSettings: PersonFilterSettings) = filterSettings.isToggleChecked(filterKey) ?: checkedByDefault

/**
 * This is true whenever the effective state matches the default, even when the matching value was
 * stored explicitly.
 */
fun PersonFilterToggleType.isFilterDefault(filterSettings: PersonFilterSettings) = isChecked(filterSettings) == checkedByDefault

/**
 * The value is stored under filterKey, and isChecked returns it from then on instead of the
 * default.
 */
fun PersonFilterToggleType.setChecked(filterSettings: PersonFilterSettings, checked: Boolean) {
    filterSettings.setToggleChecked(filterKey, checked)
}
