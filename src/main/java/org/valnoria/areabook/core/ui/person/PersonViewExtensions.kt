/*
 * Maps a person's status and profile fields to what the UI shows: status icons and overlays,
 * colors and localized labels. The status icon is picked by rules checked in order, and the
 * non-member-of-record overlay, its background and its tint all key off the same
 * `isNonMemberOfRecord()` check, so they appear or vanish together. Colors come from
 * `ColorSettingsService` for a given `Context`, while `getDefaultColor` and
 * `getDefaultDoNotContactColor` give fixed palette colors per theme. Status labels come in
 * singular and plural forms, and the gender and age labels can be left blank when not recorded.
 */
package org.valnoria.areabook.core.ui.person

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import org.valnoria.areabook.core.data.dto.ColorTheme
import org.valnoria.areabook.core.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus.*
import org.valnoria.areabook.core.domain.person.willShowOnProgressRecord
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.theme.Blue05_Dark
import org.valnoria.areabook.core.ui.theme.Blue10
import org.valnoria.areabook.core.ui.theme.Blue20_Dark
import org.valnoria.areabook.core.ui.theme.Blue30
import org.valnoria.areabook.core.ui.theme.Brown20_Dark
import org.valnoria.areabook.core.ui.theme.Error30
import org.valnoria.areabook.core.ui.theme.Gray30
import org.valnoria.areabook.core.ui.theme.Green20_Dark
import org.valnoria.areabook.core.ui.theme.Green30
import org.valnoria.areabook.core.ui.theme.Red10_Dark
import org.valnoria.areabook.core.ui.theme.Yellow10

/**
 * True exactly when the overlay resource ids below are non-null, so callers can test this before
 * layering the overlay drawables.
 */
val PersonInfoAndStatusContainer.hasStatusImageOverlay: Boolean
    get() = isNonMemberOfRecord()

/**
 * Returns null when no overlay is drawn, matching the null overlay resource ids for the same
 * person.
 */
fun PersonInfoAndStatusContainer.getOverlayColor(context: Context): Color? {
    return if (isNonMemberOfRecord()) {
        ColorSettingsService.getNonMemberOfRecordColor(context)
    } else {
        null
    }
}

/**
 * Rules are checked top to bottom and the first match wins, so a full-member recent convert gets
 * the filled 24dp star before the progress-record check is reached. Half-filled and unfilled stars
 * use 20dp drawables, and any person matching no rule gets the generic status icon.
 */
val PersonInfoAndStatusContainer.statusImageResourceId: Int
    get() = when {
        this.isFullMemberRecentConvert() -> R.drawable.ic_lds_star_filled_24dp
        this.isRecentConvertWithBaptismFormNotProcessed() -> R.drawable.ic_lds_star_half_filled_20dp
        this.isRecentConvertWithBaptismFormNotSubmitted() -> R.drawable.ic_lds_star_unfilled_20dp
        this.willShowOnProgressRecord -> R.drawable.ic_lds_star_filled_24dp
        else -> R.drawable.ic_status
    }

val PersonInfoAndStatusContainer.statusImageOverlayBackgroundResourceId: Int?
    get() =
        if (this.isNonMemberOfRecord()) {
            R.drawable.ic_status_non_member_of_record_background
        } else {
            null
        }

val PersonInfoAndStatusContainer.statusImageOverlayResourceId: Int?
    get() =
        if (this.isNonMemberOfRecord()) {
            R.drawable.ic_status_non_member_of_record
        } else {
            null
        }

/**
 * A do-not-contact flag overrides the status color. Otherwise `status` must be non-null, because
 * `status!!` throws a NullPointerException when it is null.
 */
fun PersonInfoAndStatusContainer.getStatusColor(context: Context) =
    if (isDoNotContact) {
        ColorSettingsService.getDoNotContactColor(context)
    } else {
        ColorSettingsService.getPersonStatusColor(context, status!!)
    }

/**
 * Both branches are exhaustive `when` expressions with no `else`, so adding a PersonStatus
 * constant will not compile until it is mapped for both light and dark themes.
 */
fun PersonStatus.getDefaultColor(theme: ColorTheme): Color {
    if (theme.lightTheme) {
        return when (this) {
            // These three statuses share one color, matching how the singular labels below group
            // them under the being-taught string.
            BEING_TAUGHT, RECENTLY_ATTENDED_SACRAMENT, KEEPING_COMMITMENTS -> Green30

            INTERESTED -> Yellow10

            // Gray30 is used for this group in both themes, including both baptism-date statuses.
            NOT_INTERESTED, NOT_PROGRESSING, CANCELLED_REFERRAL, TOO_BUSY,
            OUTSIDE_CENTER_OF_STRENGTH, UNABLE_TO_CONTACT, TROLL_OR_PRANK, NOT_RECENTLY_TAUGHT,
            DECEASED, BAPTISM_DATE_THIS_WEEK, BAPTISM_DATE_NOT_THIS_WEEK, ADDRESS_UNKNOWN ->
                Gray30

            RECENT_CONVERT_COMPLETED, RECENT_CONVERT_PENDING, RECENT_CONVERT_PENDING_NOT_SUBMITTED,
            RECENT_CONVERT_PENDING_SUBMITTED, RECENT_CONVERT ->
                Blue10

            // MEMBER and RETURNING_MEMBER are separate branches but give the same Blue30 in the
            // light theme.
            MEMBER -> Blue30

            RETURNING_MEMBER -> Blue30
        }
    } else {
        return when (this) {
            BEING_TAUGHT, RECENTLY_ATTENDED_SACRAMENT, KEEPING_COMMITMENTS -> Green20_Dark

            INTERESTED -> Brown20_Dark

            NOT_INTERESTED, NOT_PROGRESSING, CANCELLED_REFERRAL, TOO_BUSY,
            OUTSIDE_CENTER_OF_STRENGTH, UNABLE_TO_CONTACT, TROLL_OR_PRANK, NOT_RECENTLY_TAUGHT,
            DECEASED, BAPTISM_DATE_THIS_WEEK, BAPTISM_DATE_NOT_THIS_WEEK, ADDRESS_UNKNOWN ->
                Gray30

            // The groups differ between themes. In light, RECENT_CONVERT shares Blue10 with the
            // pending and completed states. In dark, it alone gets Blue20_Dark while those states
            // share Blue05_Dark with MEMBER and RETURNING_MEMBER.
            RECENT_CONVERT -> Blue20_Dark

            RECENT_CONVERT_COMPLETED, RECENT_CONVERT_PENDING, RECENT_CONVERT_PENDING_NOT_SUBMITTED,
            RECENT_CONVERT_PENDING_SUBMITTED, MEMBER, RETURNING_MEMBER ->
                Blue05_Dark
        }
    }
}

/**
 * Unlike the status defaults, this takes no status because do-not-contact overrides any status
 * color, as in `getStatusColor`.
 */
fun getDefaultDoNotContactColor(theme: ColorTheme): Color {
    return if (theme.lightTheme) {
        Error30
    } else {
        Red10_Dark
    }
}

/**
 * Singular labels merge some statuses. For example, RECENTLY_ATTENDED_SACRAMENT and
 * KEEPING_COMMITMENTS both show the being-taught label, and both baptism-date statuses show one
 * label. The exhaustive `when` forces a mapping for each new status.
 */
@StringRes
fun PersonStatus.toPersonStatusStringResourceId(): Int = when (this) {
    BEING_TAUGHT -> R.string.person_being_taught
    INTERESTED -> R.string.person_with_interest
    RECENT_CONVERT -> R.string.recent_convert
    RECENT_CONVERT_COMPLETED -> R.string.membership_record_created
    RECENT_CONVERT_PENDING -> R.string.recent_converts_pending
    RECENT_CONVERT_PENDING_NOT_SUBMITTED -> R.string.unsubmitted_membership_form
    RECENT_CONVERT_PENDING_SUBMITTED -> R.string.membership_record_processing
    // The plural mapping below gives this status and KEEPING_COMMITMENTS their own labels, so the
    // two functions are not interchangeable when grouping by status.
    RECENTLY_ATTENDED_SACRAMENT -> R.string.person_being_taught
    KEEPING_COMMITMENTS -> R.string.person_being_taught
    NOT_PROGRESSING -> R.string.not_progressing
    CANCELLED_REFERRAL -> R.string.canceled_referral
    OUTSIDE_CENTER_OF_STRENGTH -> R.string.lives_outside_center_of_strength
    BAPTISM_DATE_THIS_WEEK -> R.string.person_with_baptism_date
    BAPTISM_DATE_NOT_THIS_WEEK -> R.string.person_with_baptism_date
    MEMBER -> R.string.member
    NOT_INTERESTED -> R.string.not_interested
    TOO_BUSY -> R.string.too_busy
    UNABLE_TO_CONTACT -> R.string.unable_to_contact
    TROLL_OR_PRANK -> R.string.troll_prank
    NOT_RECENTLY_TAUGHT -> R.string.not_recently_taught
    DECEASED -> R.string.deceased
    ADDRESS_UNKNOWN -> R.string.address_unknown
    RETURNING_MEMBER -> R.string.returning_member
}

/**
 * Resolves the singular resource id to text through `toResourceString`, with no Context parameter.
 */
fun PersonStatus.toPersonStatusString() = toPersonStatusStringResourceId().toResourceString()

/**
 * The plural labels are finer than the singular ones. Here BAPTISM_DATE_THIS_WEEK and
 * BAPTISM_DATE_NOT_THIS_WEEK get distinct strings, and several statuses such as
 * RECENT_CONVERT_COMPLETED and TOO_BUSY reuse their singular string unchanged.
 */
@StringRes
fun PersonStatus.toPersonStatusPluralStringResourceId(): Int = when (this) {
    BEING_TAUGHT -> R.string.being_taught
    INTERESTED -> R.string.interested
    RECENT_CONVERT -> R.string.recent_converts
    RECENT_CONVERT_COMPLETED -> R.string.membership_record_created
    RECENT_CONVERT_PENDING -> R.string.recent_converts_pending
    RECENT_CONVERT_PENDING_NOT_SUBMITTED -> R.string.unsubmitted_membership_form
    RECENT_CONVERT_PENDING_SUBMITTED -> R.string.membership_record_processing
    RECENTLY_ATTENDED_SACRAMENT -> R.string.recently_attended_sacrament
    KEEPING_COMMITMENTS -> R.string.keeping_commitments
    NOT_PROGRESSING -> R.string.not_progressing
    CANCELLED_REFERRAL -> R.string.canceled_referrals
    OUTSIDE_CENTER_OF_STRENGTH -> R.string.lives_outside_center_of_strength
    BAPTISM_DATE_THIS_WEEK -> R.string.baptism_date_this_week
    BAPTISM_DATE_NOT_THIS_WEEK -> R.string.with_baptism_date
    MEMBER -> R.string.members
    NOT_INTERESTED -> R.string.not_interested
    TOO_BUSY -> R.string.too_busy
    UNABLE_TO_CONTACT -> R.string.unable_to_contact
    TROLL_OR_PRANK -> R.string.troll_prank
    NOT_RECENTLY_TAUGHT -> R.string.not_recently_taught
    DECEASED -> R.string.deceased
    ADDRESS_UNKNOWN -> R.string.address_unknown
    RETURNING_MEMBER -> R.string.returning_members
}

/**
 * Resolves the plural resource id to text, just as `toPersonStatusString` does for the singular
 * one.
 */
fun PersonStatus.toPersonStatusPluralString() = toPersonStatusPluralStringResourceId().toResourceString()

/**
 * NOT_RECORDED yields an empty string unless `showNotRecorded` is true, so a caller can hide the
 * field instead of printing a not-recorded label.
 */
fun PersonGender.toLocalizedGender(showNotRecorded: Boolean) = when (this) {
    PersonGender.NOT_RECORDED -> if (showNotRecorded) R.string.not_recorded.toResourceString() else ""
    PersonGender.MALE -> R.string.male.toResourceString()
    PersonGender.FEMALE -> R.string.female.toResourceString()
}

/**
 * Follows the same NOT_RECORDED rule as `toLocalizedGender`, and each other age category maps to
 * its own localized label.
 */
fun PersonAgeCategory.toLocalizedAgeCategory(showNotRecorded: Boolean) = when (this) {
    PersonAgeCategory.NOT_RECORDED -> if (showNotRecorded) R.string.not_recorded.toResourceString() else ""
    PersonAgeCategory.CHILD -> R.string.age_child.toResourceString()
    PersonAgeCategory.YOUTH_PRIMARY -> R.string.age_youth_primary.toResourceString()
    PersonAgeCategory.YOUTH_YMYW -> R.string.age_youth.toResourceString()
    PersonAgeCategory.YOUNG_ADULT -> R.string.age_young_adult.toResourceString()
    PersonAgeCategory.MIDDLE_AGE_ADULT -> R.string.age_middle_age_adult.toResourceString()
    PersonAgeCategory.MATURE_ADULT -> R.string.age_mature_adult.toResourceString()
    PersonAgeCategory.SENIOR_ADULT -> R.string.age_senior_adult.toResourceString()
}
