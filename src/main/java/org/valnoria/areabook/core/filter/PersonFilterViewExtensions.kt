/*
 * Turns person-filter enum values into localized labels and draws one person filter section in
 * Compose. FilterSection chooses a list layout for each section type. It passes that layout the
 * section's title and none-selected message from the properties here, plus a checked-state lambda
 * built from the current filter settings. Status and social-profile sections also get icon and
 * tint lambdas. The status sections decide whether to show their warning by looking at all three
 * status sections, not just their own items.
 */
package org.valnoria.areabook.core.filter

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import org.valnoria.areabook.core.data.dto.filter.item.FilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.filter.section.itemlist.FilterSectionAvailabilityItemList
import org.valnoria.areabook.core.filter.section.itemlist.FilterSectionItemList
import org.valnoria.areabook.core.person.filter.isChecked
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.extensions.getStatusImageId
import org.valnoria.areabook.core.ui.socialmedia.toSocialMediaIconResInt
import org.valnoria.areabook.database.entities.SocialMedia

/**
 * Each read resolves the string again through toResourceString. Reading the label of
 * IncludePeopleAssignedToOtherAreas throws IllegalStateException via error, so that toggle has to
 * stay out of any list that gets labelled.
 */
val PersonFilterToggleType.displayName: String
    get() = when(this) {
        PersonFilterToggleType.WithEventsTodayOnly -> R.string.with_events_today_only
        PersonFilterToggleType.WithFutureEventsOnly -> R.string.with_future_events_only
        PersonFilterToggleType.WithoutFutureEventsOnly -> R.string.without_future_events_only
        PersonFilterToggleType.WithInPersonEventsOnly -> R.string.with_in_person_events_only
        // The feature flag is checked on every read, so this label follows the flag's current
        // state.
        PersonFilterToggleType.OnProgressRecordOnly -> if (Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled()) R.string.on_covenant_path_progress_report_only else R.string.on_progress_record_only
        PersonFilterToggleType.UncontactedReferralsOnly -> R.string.uncontacted_referrals_only
        PersonFilterToggleType.PreviouslyScheduledForBaptismOnly -> R.string.previously_scheduled_baptism_only
        PersonFilterToggleType.UnbaptizedWithChurchRecordOnly -> R.string.unbaptized_with_church_record_only
        PersonFilterToggleType.HideDoNotContact -> R.string.hide_do_not_contact_people
        PersonFilterToggleType.IncludePeopleAssignedToOtherAreas -> error("Not Shown")
    }.toResourceString()

/**
 * This when has no else branch. If a new section constant is added, the code won't compile until a
 * label is mapped here. Some keys don't match the constant names (InvestigatorStatus uses
 * nonmembers, Stewardship uses responsibility), so search by key when changing text.
 */
val PersonFilterSectionType.displayName: String
    get() = when(this) {
        PersonFilterSectionType.DisplayFields -> R.string.displayed_fields
        PersonFilterSectionType.Group -> R.string.groups
        PersonFilterSectionType.InvestigatorStatus -> R.string.nonmembers
        PersonFilterSectionType.FormerInvestigatorStatus -> R.string.not_being_taught
        PersonFilterSectionType.MemberStatus -> R.string.members
        PersonFilterSectionType.Age -> R.string.age
        PersonFilterSectionType.Gender -> R.string.gender
        PersonFilterSectionType.Phone -> R.string.phone
        PersonFilterSectionType.Email -> R.string.email
        PersonFilterSectionType.Address -> R.string.address
        PersonFilterSectionType.SocialProfile -> R.string.social_profile
        PersonFilterSectionType.PreferredLanguage -> R.string.preferred_language
        PersonFilterSectionType.FindingSource -> R.string.finding_source
        PersonFilterSectionType.Availability -> R.string.availability
        PersonFilterSectionType.Assignment -> R.string.assignment
        PersonFilterSectionType.Stewardship -> R.string.responsibility
        PersonFilterSectionType.SacramentAttendance -> R.string.sacrament_attendance
        PersonFilterSectionType.LessonsTaught -> R.string.lessons_taught
        PersonFilterSectionType.Calling -> R.string.calling
    }.toResourceString()

/**
 * Unlike the other label maps, this one has an else branch. A new sort type still compiles, but
 * reading its label throws IllegalStateException until a branch is added.
 */
val PeopleListSortType.displayName: String
    get() = when(this) {
        PeopleListSortType.Status -> R.string.status.toResourceString()
        PeopleListSortType.Name -> R.string.name.toResourceString()
        PeopleListSortType.Household -> R.string.household.toResourceString()
        PeopleListSortType.LastTaught -> R.string.last_taught_date.toResourceString()
        PeopleListSortType.CreatedDate -> R.string.system_created_date.toResourceString()
        PeopleListSortType.LastEventDate -> R.string.last_event_date.toResourceString()
        PeopleListSortType.LastHappenedEventDate -> R.string.last_happened_event_date.toResourceString()
        PeopleListSortType.LeastRecentLastEventDate -> R.string.least_recent_last_event_date.toResourceString()
        PeopleListSortType.LeastRecentLastHappenedEventDate -> R.string.least_recent_last_happened_event_date.toResourceString()
        PeopleListSortType.LastViewed -> R.string.last_viewed.toResourceString()
        PeopleListSortType.LastSacramentAttendanceDate -> R.string.last_sacrament_attendance.toResourceString()
        else -> error("$this is not a selectable sort type")
    }

/**
 * Draws the section identified by the receiver. The caller owns all checkbox state: the three
 * callbacks report changes, and the lambda built below reads the checked state back from
 * filterSettings. enabled controls whether the list is expanded, or for Availability whether it is
 * enabled.
 */
@Composable
fun PersonFilterSectionType.FilterSection(
    items: List<PersonFilterItem>,
    filterSettings: PersonFilterSettings,
    onItemCheckboxChanged: (FilterItem<PersonFilterSectionType>, Boolean) -> Unit,
    onChildItemCheckboxChanged: (FilterItem<PersonFilterSectionType>, Boolean, FilterItem<PersonFilterSectionType>, Boolean) -> Unit,
    onAllCheckboxChanged: (Boolean) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The scheme's primary color, captured here because MaterialTheme can only be read during
    // composition. The SocialProfile branch uses it as the icon tint.
    val secondaryColor = MaterialTheme.colorScheme.primary

    // Keyed on filterSettings, so recomposition passes the same lambda instance until a different
    // settings object arrives. The lambda holds a reference to that object and reads its current
    // state on each call.
    val itemChecked: (FilterItem<PersonFilterSectionType>) -> Boolean = remember(filterSettings) {
        { item ->
            item.sectionType.isChecked(filterSettings, item.value)
        }
    }

    // This when is exhaustive over section types. Group uses the plain list with no images and no
    // custom none-selected flag.
    when(this) {
        PersonFilterSectionType.Group -> FilterSectionItemList(
            title = displayName,
            noneSelectedMessage = noneSelectedMessage,
            items = items,
            itemChecked = itemChecked,
            onItemCheckboxChanged = onItemCheckboxChanged,
            onChildItemCheckboxChanged = onChildItemCheckboxChanged,
            onAllCheckboxChanged = onAllCheckboxChanged,
            modifier = modifier,
            expanded = enabled,
        )
        // The three status sections share one layout with status icons, status colors and a
        // warning flag that looks across all three of them.
        PersonFilterSectionType.InvestigatorStatus,
        PersonFilterSectionType.FormerInvestigatorStatus,
        PersonFilterSectionType.MemberStatus,
        -> {
            // This value isn't remembered, so it is recomputed on every recomposition. That keeps
            // it in step with checkbox changes made in the other status sections.
            val showNoneSelectedMessageForPersonStatus = showNoneSelectedMessageForPersonStatus(this, items, filterSettings, itemChecked)
            // Has no key, so it is built once. It casts item.value to PersonStatus, which throws
            // ClassCastException if an item of another value type reaches these sections.
            val iconForPersonStatus = remember { { item: FilterItem<PersonFilterSectionType> -> (item.value as PersonStatus).getStatusImageId() } }
            // Keyed on context, so the color lookup is rebuilt if a different context is supplied.
            val customColorForPersonStatus = remember(context) { { item: FilterItem<PersonFilterSectionType> -> ColorSettingsService.getPersonStatusColor(context, item.value as PersonStatus) } }

            FilterSectionItemList(
                title = displayName,
                noneSelectedMessage = noneSelectedMessage,
                items = items,
                itemChecked = itemChecked,
                onItemCheckboxChanged = onItemCheckboxChanged,
                onChildItemCheckboxChanged = onChildItemCheckboxChanged,
                onAllCheckboxChanged = onAllCheckboxChanged,
                modifier = modifier,
                expanded = enabled,
                noneSelected = showNoneSelectedMessageForPersonStatus,
                leadingImageResourceId = iconForPersonStatus,
                leadingImageColor = customColorForPersonStatus,
            )
        }
        // Casts each item's value to SocialMedia and maps its id to an icon resource. Items in
        // this section must carry SocialMedia values.
        PersonFilterSectionType.SocialProfile -> {
            val iconForSocialProfile = remember { { item: FilterItem<PersonFilterSectionType> -> (item.value as SocialMedia).id.toSocialMediaIconResInt() } }
            // Keyed on secondaryColor, so a theme change rebuilds the lambda. Every item gets the
            // same color.
            val customTextColorForSocialProfile = remember(secondaryColor) {
                { _: FilterItem<PersonFilterSectionType> -> secondaryColor }
            }
            FilterSectionItemList(
                title = displayName,
                noneSelectedMessage = noneSelectedMessage,
                items = items,
                itemChecked = itemChecked,
                onItemCheckboxChanged = onItemCheckboxChanged,
                onChildItemCheckboxChanged = onChildItemCheckboxChanged,
                onAllCheckboxChanged = onAllCheckboxChanged,
                modifier = modifier,
                expanded = enabled,
                leadingImageResourceId = iconForSocialProfile,
                leadingImageColor = customTextColorForSocialProfile,
            )
        }
        // Availability uses its own composable. It gets no title, no none-selected message and no
        // child-checkbox callback, and receives the section type and enabled instead.
        PersonFilterSectionType.Availability -> FilterSectionAvailabilityItemList(
            type = this,
            items = items,
            itemChecked = itemChecked,
            onItemCheckboxChanged = onItemCheckboxChanged,
            onAllCheckboxChanged = onAllCheckboxChanged,
            modifier = modifier,
            enabled = enabled,
        )
        // All remaining section types get the plain list with default images and warning behavior.
        PersonFilterSectionType.DisplayFields,
        PersonFilterSectionType.Age,
        PersonFilterSectionType.Gender,
        PersonFilterSectionType.Phone,
        PersonFilterSectionType.Email,
        PersonFilterSectionType.Address,
        PersonFilterSectionType.PreferredLanguage,
        PersonFilterSectionType.FindingSource,
        PersonFilterSectionType.Assignment,
        PersonFilterSectionType.Stewardship,
        PersonFilterSectionType.SacramentAttendance,
        PersonFilterSectionType.LessonsTaught,
        PersonFilterSectionType.Calling,
        -> {
            FilterSectionItemList(
                title = displayName,
                noneSelectedMessage = noneSelectedMessage,
                items = items,
                itemChecked = itemChecked,
                onItemCheckboxChanged = onItemCheckboxChanged,
                onChildItemCheckboxChanged = onChildItemCheckboxChanged,
                onAllCheckboxChanged = onAllCheckboxChanged,
                modifier = modifier,
                expanded = enabled,
            )
        }
    }
}

/**
 * The three status sections share one message because their warning is computed for all three
 * together. DisplayFields maps to common_blank.
 */
val PersonFilterSectionType.noneSelectedMessage: String
    get() = when(this) {
        PersonFilterSectionType.DisplayFields -> R.string.common_blank
        PersonFilterSectionType.Group -> R.string.filter_group_error_none_selected
        PersonFilterSectionType.InvestigatorStatus -> R.string.filter_status_error_none_selected
        PersonFilterSectionType.FormerInvestigatorStatus -> R.string.filter_status_error_none_selected
        PersonFilterSectionType.MemberStatus -> R.string.filter_status_error_none_selected
        PersonFilterSectionType.Age -> R.string.filter_age_error_none_selected
        PersonFilterSectionType.Gender -> R.string.filter_gender_error_none_selected
        PersonFilterSectionType.Phone -> R.string.filter_phone_error_none_selected
        PersonFilterSectionType.Email -> R.string.filter_email_error_none_selected
        PersonFilterSectionType.Address -> R.string.filter_address_error_none_selected
        PersonFilterSectionType.SocialProfile -> R.string.filter_social_profile_error_none_selected
        PersonFilterSectionType.PreferredLanguage -> R.string.filter_preferred_language_error_none_selected
        PersonFilterSectionType.FindingSource -> R.string.filter_finding_source_error_none_selected
        PersonFilterSectionType.Availability -> R.string.filter_availability_error_none_selected
        PersonFilterSectionType.Assignment -> R.string.filter_assignment_error_none_selected
        PersonFilterSectionType.Stewardship -> R.string.filter_responsibility_error_none_selected
        PersonFilterSectionType.SacramentAttendance -> R.string.filter_sacrament_attendance_error_none_selected
        PersonFilterSectionType.LessonsTaught -> R.string.filter_lessons_taught_error_none_selected
        PersonFilterSectionType.Calling -> R.string.filter_calling_error_none_selected
    }.toResourceString()

// A warning is shown only when no person status is checked in any of the status sections
private fun showNoneSelectedMessageForPersonStatus(
    currentSectionType: PersonFilterSectionType,
    sectionItems: List<PersonFilterItem>,
    filterSettings: PersonFilterSettings,
    itemChecked: (PersonFilterItem) -> Boolean,
) : Boolean {
    // Returns false as soon as any item in this section is checked. An empty list falls through to
    // the checks on the other sections.
    sectionItems.forEach filter@{ filterItem ->
        if (itemChecked(filterItem)) return false
    }

    // The current section is skipped because its own items were already checked above. Only
    // nonFormerInvestigatorStatuses are looked at in the InvestigatorStatus section.
    if (currentSectionType != PersonFilterSectionType.InvestigatorStatus &&
        PersonStatus.nonFormerInvestigatorStatuses.any { PersonFilterSectionType.InvestigatorStatus.isChecked(filterSettings, it) }) { return false }

    // DECEASED is filtered out. So if DECEASED is the only status checked in
    // FormerInvestigatorStatus, that alone doesn't clear the warning shown in the other status
    // sections.
    if (currentSectionType != PersonFilterSectionType.FormerInvestigatorStatus &&
        PersonStatus.droppedStatuses
            .filterNot { it == PersonStatus.DECEASED }
            .any { PersonFilterSectionType.FormerInvestigatorStatus.isChecked(filterSettings, it) }) { return false }

    // For the member section, only MEMBER, RETURNING_MEMBER and recentConvertStatuses count. Any
    // other member status that is checked doesn't clear the warning for the other sections.
    if (currentSectionType != PersonFilterSectionType.MemberStatus) {
        if (PersonFilterSectionType.MemberStatus.isChecked(filterSettings, PersonStatus.MEMBER)) { return false }
        if (PersonFilterSectionType.MemberStatus.isChecked(filterSettings, PersonStatus.RETURNING_MEMBER)) { return false }

        if (PersonStatus.recentConvertStatuses.any { PersonFilterSectionType.MemberStatus.isChecked(filterSettings, it) }) { return false }
    }

    // Example: the InvestigatorStatus section has no checked items, and DECEASED is the only
    // status checked anywhere else. The first loop finds nothing. The 226 check is skipped for the
    // current section. The 229 check filters DECEASED out, and the member checks find nothing. So
    // the result is true and the warning shows.
    return true
}
