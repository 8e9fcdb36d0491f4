/*
 * Stores and reads per-item check states for the person filter sections, keyed in
 * PersonFilterSettings by each section's filterSectionKey. An item's state is its explicitly
 * stored value if one exists, otherwise the section's default, and isFilterDefault compares a
 * section against that default to report whether the user changed it. setChecked is the write
 * path; with RETURNING_MEMBERS disabled it mirrors the MEMBER item onto RETURNING_MEMBER. Because
 * every read and write goes through filterSectionKey, a section's state is only found again while
 * its key stays the same.
 */
package org.valnoria.areabook.core.person.filter

import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled

/**
 * Each key must stay unique and unchanged: two sections sharing a key would share stored states,
 * and a renamed key leaves earlier saved choices unread.
 */
val PersonFilterSectionType.filterSectionKey: String
    get() = when(this) {
        PersonFilterSectionType.DisplayFields -> "displayed_fields"
        PersonFilterSectionType.Group -> "group"
        PersonFilterSectionType.InvestigatorStatus -> "investigator_status"
        PersonFilterSectionType.FormerInvestigatorStatus -> "former_investigator_status"
        PersonFilterSectionType.MemberStatus -> "member_status"
        PersonFilterSectionType.Age -> "age"
        PersonFilterSectionType.Gender -> "gender"
        PersonFilterSectionType.Phone -> "phone"
        PersonFilterSectionType.Email -> "email"
        PersonFilterSectionType.Address -> "address"
        PersonFilterSectionType.SocialProfile -> "social_profile"
        PersonFilterSectionType.PreferredLanguage -> "preferred_language"
        PersonFilterSectionType.FindingSource -> "Finding Source"
        PersonFilterSectionType.Availability -> "availability"
        PersonFilterSectionType.Assignment -> "location"
        PersonFilterSectionType.Stewardship -> "stewardship"
        PersonFilterSectionType.SacramentAttendance -> "sacrament_attendance"
        PersonFilterSectionType.LessonsTaught -> "lessons_taught"
        PersonFilterSectionType.Calling -> "calling"
    }

/**
 * A null from the settings means nothing was stored for this item, so the default decides; for
 * example an untouched MemberStatus section reports RECENT_CONVERT checked and MEMBER unchecked.
 */
fun <T: FilterItemValue> PersonFilterSectionType.isChecked(filterSettings: PersonFilterSettings, value: T): Boolean =
    filterSettings.isSectionValueChecked(filterSectionKey, value.filterValueKey)
        ?: isCheckedByDefault(filterSettings, value)

fun <T: FilterItemValue> PersonFilterSectionType.isCheckedByDefault(filterSettings: PersonFilterSettings, value: T): Boolean =
    when (this) {
        PersonFilterSectionType.DisplayFields -> {
            // Callers must pass a FilterDisplayField for this section, otherwise the cast throws
            // ClassCastException.
            val displayField = value as FilterDisplayField
            displayField.isDefault
        }
        // Because this default looks at the whole section, unchecking one group makes every group
        // without a stored value read as unchecked too.
        PersonFilterSectionType.Group -> !sectionHasUncheckedItems(filterSettings) // checked by default if they haven't changed any of them
        PersonFilterSectionType.InvestigatorStatus -> true
        // Only these four statuses start checked; any other value passed for this section starts
        // unchecked.
        PersonFilterSectionType.FormerInvestigatorStatus ->
            value == PersonStatus.NOT_INTERESTED
                    || value == PersonStatus.NOT_PROGRESSING
                    || value == PersonStatus.NOT_RECENTLY_TAUGHT
                    || value == PersonStatus.TOO_BUSY
        // MEMBER is not in this list, so plain members start unchecked until the user checks them.
        PersonFilterSectionType.MemberStatus ->
            value == PersonStatus.RETURNING_MEMBER
                    || value == PersonStatus.RECENT_CONVERT
                    || value == PersonStatus.RECENT_CONVERT_COMPLETED
                    || value == PersonStatus.RECENT_CONVERT_PENDING_SUBMITTED
                    || value == PersonStatus.RECENT_CONVERT_PENDING_NOT_SUBMITTED
        PersonFilterSectionType.Age -> true
        PersonFilterSectionType.Gender -> true
        PersonFilterSectionType.Phone -> true
        PersonFilterSectionType.Email -> true
        PersonFilterSectionType.Address -> true
        PersonFilterSectionType.SocialProfile -> true
        PersonFilterSectionType.PreferredLanguage -> !sectionHasUncheckedItems(filterSettings) // checked by default if they haven't changed any of them
        PersonFilterSectionType.FindingSource -> !sectionHasUncheckedItems(filterSettings) // checked by default if they haven't changed any of them
        PersonFilterSectionType.Availability -> true
        PersonFilterSectionType.Assignment -> true
        // Only PRIMARY starts checked; every other owner status starts unchecked.
        PersonFilterSectionType.Stewardship -> value == PersonOwnerStatus.PRIMARY
        PersonFilterSectionType.SacramentAttendance -> true
        PersonFilterSectionType.LessonsTaught -> true
        PersonFilterSectionType.Calling -> true
    }

// returns true if the filter for this section is set to the default state, either all checked or based on the specific default
fun PersonFilterSectionType.isFilterDefault(filterSettings: PersonFilterSettings): Boolean =
    when (this) {
        // Sections with item-specific defaults compare each item with its default, so explicitly
        // storing exactly the default values still counts as default.
        PersonFilterSectionType.DisplayFields ->
            getAvailableFilterDisplayFields().all { isChecked(filterSettings, it) == isCheckedByDefault(filterSettings, it) }
        // Sections whose items all default to checked count as default while no item is stored as
        // unchecked; stored checked values do not matter.
        PersonFilterSectionType.Group -> !sectionHasUncheckedItems(filterSettings)
        PersonFilterSectionType.InvestigatorStatus -> !sectionHasUncheckedItems(filterSettings)
        // DECEASED is left out, so its stored state never changes whether this section reads as
        // default.
        PersonFilterSectionType.FormerInvestigatorStatus ->
            PersonStatus.droppedStatuses.filter { it != PersonStatus.DECEASED }.all { isChecked(filterSettings, it) == isCheckedByDefault(filterSettings, it) }
        PersonFilterSectionType.MemberStatus ->
            PersonStatus.filterMemberStatuses.all { isChecked(filterSettings, it) == isCheckedByDefault(filterSettings, it) }
        PersonFilterSectionType.Age -> !sectionHasUncheckedItems(filterSettings)
        PersonFilterSectionType.Gender -> !sectionHasUncheckedItems(filterSettings)
        PersonFilterSectionType.Phone -> !sectionHasUncheckedItems(filterSettings)
        PersonFilterSectionType.Email -> !sectionHasUncheckedItems(filterSettings)
        PersonFilterSectionType.Address -> !sectionHasUncheckedItems(filterSettings)
        PersonFilterSectionType.SocialProfile -> !sectionHasUncheckedItems(filterSettings)
        PersonFilterSectionType.PreferredLanguage -> !sectionHasUncheckedItems(filterSettings)
        PersonFilterSectionType.FindingSource -> !sectionHasUncheckedItems(filterSettings)
        PersonFilterSectionType.Availability -> !sectionHasUncheckedItems(filterSettings)
        PersonFilterSectionType.Assignment -> !sectionHasUncheckedItems(filterSettings)
        // Every owner status is compared, so the section is default only while PRIMARY reads
        // checked and every other status reads unchecked.
        PersonFilterSectionType.Stewardship ->
            PersonOwnerStatus.entries.all { isChecked(filterSettings, it) == isCheckedByDefault(filterSettings, it) }
        PersonFilterSectionType.SacramentAttendance -> !sectionHasUncheckedItems(filterSettings)
        PersonFilterSectionType.LessonsTaught -> !sectionHasUncheckedItems(filterSettings)
        PersonFilterSectionType.Calling -> !sectionHasUncheckedItems(filterSettings)
    }

fun PersonFilterSectionType.sectionHasUncheckedItems(filterSettings: PersonFilterSettings) =
    filterSettings.sectionHasUncheckedItems(filterSectionKey)

/**
 * Writes an explicit state, after which isChecked ignores the section default for this item.
 */
fun <T: FilterItemValue> PersonFilterSectionType.setChecked(filterSettings: PersonFilterSettings, value: T, checked: Boolean) {
    filterSettings.setSectionItemChecked(filterSectionKey, value.filterValueKey, checked)
    // With RETURNING_MEMBERS disabled, toggling MEMBER stores the same state for RETURNING_MEMBER,
    // so unchecking MEMBER also unchecks RETURNING_MEMBER; with the flag on only MEMBER changes.
    if (this == PersonFilterSectionType.MemberStatus
        && value == PersonStatus.MEMBER
        && !Feature.RETURNING_MEMBERS.isEnabled())
    {
        filterSettings.setSectionItemChecked(filterSectionKey, PersonStatus.RETURNING_MEMBER.filterValueKey, checked)
    }
}
