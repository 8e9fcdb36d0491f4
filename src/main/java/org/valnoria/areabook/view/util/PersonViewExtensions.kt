/*
 * Turns person, household and unit data into display values: color and string resource ids,
 * localized text, formatted phone numbers, full names with titles, and one-line addresses. Status
 * colors pass down a chain: toPersonStatusColorInt resolves the id from
 * toPersonStatusColorResourceId, which only defers to the title-bar mapping, so editing that one
 * when changes both. Names go through buildFullName, which tests both parts against CJK code point
 * ranges to choose the order. The three address properties share one helper that collapses
 * whitespace and falls back to a dropped-pin label. updateStatusImageView combines do-not-contact,
 * status color and willShowOnProgressRecord to style a status icon or hide it.
 */
package org.valnoria.areabook.view.util

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.widget.ImageView
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.NameAndTitle
import org.valnoria.areabook.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonNameAndGenderContainer
import org.valnoria.areabook.data.dto.people.PersonNameContainer
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.PersonStatus.*
import org.valnoria.areabook.data.entities.ChurchUnitDetail
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.util.isDateWithinRecentConvertTimeFromPriesthoodDeptPerspective
import org.valnoria.areabook.util.isMtcFlavor
import java.util.Locale

fun PersonStatus.toPersonStatusColorInt(context: Context): Int {
    return toPersonStatusColorResourceId().toColorInt(context)
}

fun PersonStatus.toPersonStatusColorResourceId(): Int {
    return toPersonTitleBarColorResourceId()
}

/**
 * Sorts the statuses onto five colors; both baptism-date statuses share the former-investigator
 * color with the not-interested group, and the when has no else, so a new PersonStatus value will
 * not compile until it is mapped here.
 */
fun PersonStatus.toPersonTitleBarColorResourceId(): Int {
    return when (this) {
        BEING_TAUGHT,
        RECENTLY_ATTENDED_SACRAMENT,
        KEEPING_COMMITMENTS -> R.color.status_being_taught

        INTERESTED -> R.color.status_interested

        NOT_INTERESTED,
        TOO_BUSY,
        UNABLE_TO_CONTACT,
        NOT_RECENTLY_TAUGHT,
        DECEASED,
        BAPTISM_DATE_THIS_WEEK,
        BAPTISM_DATE_NOT_THIS_WEEK,
        ADDRESS_UNKNOWN -> R.color.status_former_investigator

        RECENT_CONVERT -> R.color.status_new_member

        MEMBER -> R.color.status_member

    }
}

fun PersonStatus.toPersonStatusString(): String {
    return toPersonStatusStringResourceId().toResourceString()
}

fun PersonStatus.toPersonTypeStringResourceId(): Int {
    return if (isMember()) R.string.member else R.string.nonmember
}

/**
 * Singular labels merge statuses: both baptism-date statuses get one label and the three
 * being-taught statuses get another.
 */
fun PersonStatus.toPersonStatusStringResourceId(): Int {
    return when (this) {
        BAPTISM_DATE_THIS_WEEK,
        BAPTISM_DATE_NOT_THIS_WEEK -> R.string.person_with_baptism_date

        RECENTLY_ATTENDED_SACRAMENT,
        KEEPING_COMMITMENTS,
        BEING_TAUGHT -> R.string.person_being_taught

        RECENT_CONVERT -> R.string.recent_convert
        MEMBER -> R.string.member
        INTERESTED -> R.string.person_with_interest
        NOT_INTERESTED -> R.string.not_interested
        TOO_BUSY -> R.string.too_busy
        NOT_RECENTLY_TAUGHT -> R.string.not_recently_taught
        UNABLE_TO_CONTACT -> R.string.unable_to_contact
        DECEASED -> R.string.deceased
        ADDRESS_UNKNOWN -> R.string.address_unknown
    }
}

/**
 * Unlike the singular mapping, each status here gets its own label, though the last six reuse the
 * same ids as the singular ones.
 */
fun PersonStatus.toPersonStatusPluralStringResourceId(): Int {
    return when (this) {
        BAPTISM_DATE_THIS_WEEK -> R.string.baptism_date_this_week
        BAPTISM_DATE_NOT_THIS_WEEK -> R.string.with_baptism_date
        RECENTLY_ATTENDED_SACRAMENT -> R.string.recently_attended_sacrament
        KEEPING_COMMITMENTS -> R.string.keeping_commitments
        BEING_TAUGHT -> R.string.being_taught
        RECENT_CONVERT -> R.string.recent_converts
        MEMBER -> R.string.members
        INTERESTED -> R.string.interested
        NOT_INTERESTED -> R.string.not_interested
        TOO_BUSY -> R.string.too_busy
        NOT_RECENTLY_TAUGHT -> R.string.not_recently_taught
        UNABLE_TO_CONTACT -> R.string.unable_to_contact
        DECEASED -> R.string.deceased
        ADDRESS_UNKNOWN -> R.string.address_unknown
    }
}

fun PersonStatus.toPersonStatusPluralString(): String {
    return toPersonStatusPluralStringResourceId().toResourceString()
}

/**
 * NOT_RECORDED gives an empty string unless showNotRecorded is true, so callers can leave an unset
 * age out of the text.
 */
fun PersonAgeCategory.toLocalizedAgeCategory(showNotRecorded: Boolean): String {
    return when (this) {
        PersonAgeCategory.NOT_RECORDED -> if (showNotRecorded) R.string.not_recorded.toResourceString() else ""
        PersonAgeCategory.CHILD -> R.string.age_child.toResourceString()
        PersonAgeCategory.YOUTH_PRIMARY -> R.string.age_youth_primary.toResourceString()
        PersonAgeCategory.YOUTH_YMYW -> R.string.age_youth.toResourceString()
        PersonAgeCategory.YOUNG_ADULT -> R.string.age_young_adult.toResourceString()
        PersonAgeCategory.MIDDLE_AGE_ADULT -> R.string.age_middle_age_adult.toResourceString()
        PersonAgeCategory.MATURE_ADULT -> R.string.age_mature_adult.toResourceString()
        PersonAgeCategory.SENIOR_ADULT -> R.string.age_senior_adult.toResourceString()
    }
}

/**
 * Same rule as the age mapping: NOT_RECORDED becomes an empty string unless showNotRecorded is
 * set.
 */
fun PersonGender.toLocalizedGender(showNotRecorded: Boolean): String {
    return when (this) {
        PersonGender.NOT_RECORDED -> if (showNotRecorded) R.string.not_recorded.toResourceString() else ""
        PersonGender.MALE -> R.string.male.toResourceString()
        PersonGender.FEMALE -> R.string.female.toResourceString()
    }
}

/**
 * Null or blank input returns an empty string without calling the formatter.
 */
fun String?.toFormattedPhoneNumber(): String {
    if (isNullOrBlank())
        return ""

    val locale = Locale.getDefault()
    // The default locale's country is passed as the region used for formatting.
    val formattedNumber = PhoneNumberUtils.formatNumber(this, locale.country)
    // When the formatter returns null or blank, the input is returned unchanged instead.
    return if (formattedNumber.isNullOrBlank())
        this
    else
        formattedNumber
}

val PersonNameContainer.fullName: String
    get() = buildFullName(firstName, lastName)

val PersonNameAndGenderContainer.titledFullName: String
    get() = R.string.title_and_name.toResourceString(gender.title, fullName)

val PersonNameAndGenderContainer.nameAndTitle: NameAndTitle
    get() = NameAndTitle(fullName, gender.title)

/**
 * The !! throws a NullPointerException when lastName is null, so this is only for containers known
 * to have one.
 */
val PersonNameAndGenderContainer.lastNameAndTitle: NameAndTitle
    get() = NameAndTitle(lastName!!, gender.title)

/**
 * Declared on a nullable gender: null and NOT_RECORDED both fall to the else branch and give an
 * empty title.
 */
val PersonGender?.title: String
    get() {
        // In the MTC flavor every gender gets an empty title.
        return if (isMtcFlavor()) {
            ""
        } else {
            when (this) {
                PersonGender.MALE -> R.string.elder.toResourceString()
                PersonGender.FEMALE -> R.string.sister.toResourceString()
                else -> ""
            }
        }
    }

/**
 * Both parts are trimmed first, so " Li " with null gives "Li", and two blank or null parts give
 * an empty string.
 */
fun buildFullName(first: String?, last: String?): String {
    val cleanFirst = first?.trim()
    val cleanLast = last?.trim()

    if ((cleanFirst.isNullOrEmpty()) && (cleanLast.isNullOrEmpty())) return ""
    // cleanFirst cannot be empty here, since the first check returned when both parts were empty.
    if (cleanLast.isNullOrEmpty()) return cleanFirst!!
    if (cleanFirst.isNullOrEmpty()) return cleanLast

    // When both parts are wholly CJK, the last name comes first with one space between; otherwise
    // the first_name_last_name resource sets the order and separator for the locale.
    return if (hasOnlyCJKValues(cleanFirst) && hasOnlyCJKValues(cleanLast)) {
        "$cleanLast $cleanFirst"
    } else {
        R.string.first_name_last_name.toResourceString(cleanFirst, cleanLast)
    }
}

/**
 * Whitespace anywhere is removed before the test, so inner spaces never make a name count as
 * non-CJK.
 */
private fun hasOnlyCJKValues(compareString: String): Boolean {
    val noSpaces = compareString.replace("\\s".toRegex(), "")
    val cjkRanges = listOf(
        // Hiragana
        0x3040 to 0x309F,
        // Katakana
        0x30A0 to 0x30FF,
        // Chinese & Japanese Kanji
        0x4E00 to 0x9FFF,
        0x3400 to 0x4DBF,
        0x20000 to 0x2A6DF,
        0x2A700 to 0x2B73F,
        0x2B740 to 0x2B81F,
        0x2B820 to 0x2CEAF,
        0xF900 to 0xFAFF,
        0x2F800 to 0x2FA1F,
        // Chinese & Japanese Punctuation
        0x3000 to 0x303F,
        // Korean - Hangul
        0xAC00 to 0xD7AF,
        // Korean - Hangul Jamo
        0x1100 to 0x11FF,
        // Korean - Hangul Compatibility Jamo
        0x3130 to 0x318F,
        // Korean - Hangul Jamo Extended-A
        0xA960 to 0xA97F,
        // Korean - Hangul Jamo Extended-B
        0xD7B0 to 0xD7FF,
    )

    // An empty string skips the loop and returns true; buildFullName only calls this with parts
    // that are non-empty after trimming.
    var i = 0
    while (i < noSpaces.length) {
        // codePointAt reads a surrogate pair as one code point, which the ranges above 0xFFFF
        // need.
        val codePoint = Character.codePointAt(noSpaces, i)
        // Each pair is an inclusive range, and one code point outside every range returns false.
        if (cjkRanges.none { codePoint in it.first..it.second }) {
            return false
        }
        // Supplementary code points span two chars
        i += Character.charCount(codePoint)
    }
    return true
}

val ChurchUnitDetail.oneLineAddressOrDroppedPin: String?
    get() = getOneLineAddressOrDroppedPin(address = street, lat = lat, lng = lng)

val Household?.oneLineAddressOrDroppedPin: String?
    get() = getOneLineAddressOrDroppedPin(address = this?.address, lat = this?.lat, lng = this?.lng)

val ListPerson?.oneLineAddressOrDroppedPin: String?
    get() = getOneLineAddressOrDroppedPin(address = this?.address, lat = this?.lat, lng = this?.lng)

/**
 * The address has its whitespace collapsed, and a blank result counts as no address. Then the
 * dropped-pin label is returned only if both coordinates are present, else null. For example, an
 * address of three spaces with lat 1.0 and lng 2.0 collapses to a single space, is treated as
 * blank, and yields the dropped-pin text.
 */
private fun getOneLineAddressOrDroppedPin(address: String?, lat: Double?, lng: Double?): String? {
    return address.toOneLineAddress()
        ?.takeIf { it.isNotBlank() }
        ?: if (lat != null && lng != null)
            R.string.dropped_pin.toResourceString()
        else null
}

fun String?.toOneLineAddress(): String? {
    // Each run of whitespace, newlines included, becomes one space; the ends are not trimmed, and
    // null stays null.
    return this?.replace("\\s+".toRegex(), " ")
}

/**
 * A null status hides the view and touches nothing else; with a status, do-not-contact overrides
 * the status color.
 */
fun PersonFullNameAndStatusContainer.updateStatusImageView(context: Context, statusImageView: ImageView?) {
    status?.also { status: PersonStatus ->
        statusImageView?.setColorFilter(
            if (isDoNotContact) {
                R.color.status_do_not_contact.toColorInt(context)
            } else {
                status.toPersonStatusColorInt(context)
            }
        )

        // willShowOnProgressRecord picks the filled star; otherwise the plain status icon is
        // shown.
        if (willShowOnProgressRecord) {
            statusImageView?.setImageDrawable(R.drawable.ic_lds_star_filled_24dp.toDrawable())
        } else {
            statusImageView?.setImageDrawable(R.drawable.ic_status.toDrawable())
        }
    } ?: run {
        statusImageView?.hide()
    }

}

/**
 * Whether the person will show on the progress record: flagged to show, a returning member,
 * a RECENT_CONVERT, or a convert whose confirmation date is within the recent convert time.
 */
val PersonFullNameAndStatusContainer.willShowOnProgressRecord: Boolean
    get() = isShowOnProgressRecord
            || isReturningMember
            || status == RECENT_CONVERT
            || confirmationDate.isDateWithinRecentConvertTimeFromPriesthoodDeptPerspective() && isConvert
