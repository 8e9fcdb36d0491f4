/*
 * Turns one selectable value of a filter section into the label shown for it in the filter list.
 * Both functions switch on the section type, cast the untyped FilterItemValue to the concrete type
 * that section holds, and then look up a string resource, read a name field or call a display
 * helper on it. Which labels get resources and which come from stored entity names depends on the
 * branch, so the text for groups, social profiles, finding sources, languages, locations, callings
 * and queues is shown as stored. Person sections go through the first function and interaction
 * sections through the second.
 */
package org.valnoria.areabook.core.filter

import org.valnoria.areabook.core.data.dto.filter.interaction.InteractionFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue
import org.valnoria.areabook.core.data.dto.filter.person.FilterAddressOption
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.FilterLocation
import org.valnoria.areabook.core.data.dto.filter.person.FilterOccurrenceOption
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.interactions.InteractionQueueInfo
import org.valnoria.areabook.core.data.dto.interactions.InteractionStatus
import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookCategoryType
import org.valnoria.areabook.core.data.dto.people.CallingInfo
import org.valnoria.areabook.core.data.dto.people.EmailType
import org.valnoria.areabook.core.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.core.data.dto.people.PersonAvailabilityOption
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.PhoneType
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.email.displayName
import org.valnoria.areabook.core.ui.extensions.displayName
import org.valnoria.areabook.core.ui.interactions.displayName
import org.valnoria.areabook.core.ui.person.toLocalizedAgeCategory
import org.valnoria.areabook.core.ui.person.toLocalizedGender
import org.valnoria.areabook.core.ui.person.toPersonStatusPluralString
import org.valnoria.areabook.core.ui.phone.displayName
import org.valnoria.areabook.database.entities.CustomGroup
import org.valnoria.areabook.database.entities.FindingSource
import org.valnoria.areabook.database.entities.Language
import org.valnoria.areabook.database.entities.SocialMedia

/**
 * The value's runtime type must match what the section lists: a Gender section must receive a
 * PersonGender, for example, or the cast throws ClassCastException.
 */
fun PersonFilterSectionType.getFilterItemText(value: FilterItemValue) = when (this) {
    // Each display field picks a string resource id, and the single toResourceString after the
    // inner when converts whichever id was chosen.
    PersonFilterSectionType.DisplayFields -> when (value as FilterDisplayField) {
        FilterDisplayField.ScheduledBaptismDate -> R.string.scheduled_baptism
        FilterDisplayField.LastTaughtDate -> R.string.last_taught_date
        FilterDisplayField.LastEventDate -> R.string.last_event_date
        FilterDisplayField.LastHappenedEventDate -> R.string.last_happened_event_date
        FilterDisplayField.NextEventDate -> R.string.next_event_date
        FilterDisplayField.ReferralReceivedDate -> R.string.referral_received_date
        FilterDisplayField.ReferralSource -> R.string.referral_source
        FilterDisplayField.LastSacramentAttendanceDate -> R.string.last_sacrament_attendance
        FilterDisplayField.RecentConvertMemberDuration -> R.string.new_member_duration
        FilterDisplayField.SmartSortFactors -> R.string.smart_sort_insights
        FilterDisplayField.Callings -> R.string.callings
        FilterDisplayField.WardOrBranch -> R.string.ward_branch
        FilterDisplayField.RecentConvertBaptismFormStatus -> R.string.baptism_form_status
        FilterDisplayField.FindingSource -> R.string.finding_source
        FilterDisplayField.MembersParticipatingInLessons -> R.string.common_blank
    }.toResourceString()
    // The !! throws NullPointerException when the group has no name; the social profile and
    // finding source branches below behave the same way.
    PersonFilterSectionType.Group -> (value as CustomGroup).name!!
    // Investigator, former investigator and member status sections all show the chosen
    // PersonStatus in its plural wording.
    PersonFilterSectionType.InvestigatorStatus,
    PersonFilterSectionType.FormerInvestigatorStatus,
    PersonFilterSectionType.MemberStatus -> (value as PersonStatus).toPersonStatusPluralString()
    PersonFilterSectionType.Age -> (value as PersonAgeCategory).toLocalizedAgeCategory(true)
    PersonFilterSectionType.Gender -> (value as PersonGender).toLocalizedGender(true)
    PersonFilterSectionType.Phone -> (value as PhoneType).displayName
    PersonFilterSectionType.Email -> (value as EmailType).displayName
    // The address filter only tells apart records with and without an address, so it has two fixed
    // labels.
    PersonFilterSectionType.Address -> when (value as FilterAddressOption) {
        FilterAddressOption.NO_ADDRESS -> R.string.not_recorded
        FilterAddressOption.ADDRESS_RECORDED -> R.string.address_recorded
    }.toResourceString()
    PersonFilterSectionType.SocialProfile -> (value as SocialMedia).name!!
    PersonFilterSectionType.PreferredLanguage -> (value as Language).langName
    PersonFilterSectionType.FindingSource -> (value as FindingSource).name!!
    PersonFilterSectionType.Availability -> (value as PersonAvailabilityOption).displayName
    PersonFilterSectionType.Assignment -> (value as FilterLocation).name
    // Only PRIMARY and FOLLOWER are accepted here; any other PersonOwnerStatus throws
    // IllegalStateException, so this section must offer just those two values.
    PersonFilterSectionType.Stewardship -> when (value as PersonOwnerStatus) {
        PersonOwnerStatus.PRIMARY -> R.string.primary.toResourceString()
        PersonOwnerStatus.FOLLOWER -> R.string.following.toResourceString()
        else -> throw IllegalStateException("Not a supported owner type for filter")
    }
    PersonFilterSectionType.SacramentAttendance,
    PersonFilterSectionType.LessonsTaught -> {
        // Example: num 5 with isMax set shows "5+", and num 5 without it shows "5".
        val option = value as FilterOccurrenceOption
        // The max option covers that count and anything above it
        if (option.isMax) "${option.num}+" else option.num.toString()
    }
    PersonFilterSectionType.Calling -> (value as CallingInfo).positionName
}

/**
 * Interaction sections follow the same cast-then-label pattern: type values are
 * FacebookCategoryType, status values are InteractionStatus, and queues show the queue's name.
 */
fun InteractionFilterSectionType.getFilterItemText(value: FilterItemValue) = when (this) {
    InteractionFilterSectionType.InteractionType -> (value as FacebookCategoryType).displayName
    InteractionFilterSectionType.InteractionStatus -> (value as InteractionStatus).displayName
    InteractionFilterSectionType.InteractionQueue -> (value as InteractionQueueInfo).name
}
