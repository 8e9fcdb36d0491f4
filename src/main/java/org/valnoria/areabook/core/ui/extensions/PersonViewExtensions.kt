/*
 * Turns person data into display text and icons: full names, elder or sister titles (default or
 * for a given language id), one-line addresses and status icons. Names go through buildFullName,
 * which trims both parts and orders them by script. Titles go through two getTitle overloads, both
 * of which return an empty string under the MTC flavor. The property forms at the end wrap the
 * matching functions.
 */
package org.valnoria.areabook.core.ui.extensions

import org.valnoria.areabook.core.CHINESE_SIMPLIFIED_LANGUAGE_ID
import org.valnoria.areabook.core.CHINESE_TRADITIONAL_LANGUAGE_ID
import org.valnoria.areabook.core.FIJIAN_LANGUAGE_ID
import org.valnoria.areabook.core.FRENCH_LANGUAGE_ID
import org.valnoria.areabook.core.HAITIAN_LANGUAGE_ID
import org.valnoria.areabook.core.ITALIAN_LANGUAGE_ID
import org.valnoria.areabook.core.JAPANESE_LANGUAGE_ID
import org.valnoria.areabook.core.KOREAN_LANGUAGE_ID
import org.valnoria.areabook.core.MALAGASY_LANGUAGE_ID
import org.valnoria.areabook.core.MALAY_LANGUAGE_ID
import org.valnoria.areabook.core.PORTUGUESE_LANGUAGE_ID
import org.valnoria.areabook.core.RUSSIAN_LANGUAGE_ID
import org.valnoria.areabook.core.SAMOAN_LANGUAGE_ID
import org.valnoria.areabook.core.SPANISH_LANGUAGE_ID
import org.valnoria.areabook.core.SWAHILI_LANGUAGE_ID
import org.valnoria.areabook.core.TONGAN_LANGUAGE_ID
import org.valnoria.areabook.core.isMtcFlavor
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.NameAndTitle
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonNameAndGenderContainer
import org.valnoria.areabook.core.data.dto.people.PersonNameContainer
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.extensions.getOneLineAddressOrDroppedPin
import org.valnoria.areabook.core.extensions.hasOnlyCJKValues
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

/**
 * Throws if lastName is null; the languageId overload below substitutes an empty string instead.
 */
fun PersonNameAndGenderContainer.getLastNameAndTitle() = NameAndTitle(lastName!!, gender.getTitle())

/**
 * Pairs the built full name with the default-language title. getFullName returns an empty string
 * for missing names, so this form does not throw on a null last name.
 */
fun PersonNameAndGenderContainer.getNameAndTitle() = NameAndTitle(getFullName(), gender.getTitle())

/**
 * The MTC flavor never shows a title. Genders other than MALE and FEMALE, including null, also get
 * an empty string.
 */
fun PersonGender?.getTitle() = if (isMtcFlavor) {
    ""
} else {
    when (this) {
        PersonGender.MALE -> R.string.elder.toResourceString()
        PersonGender.FEMALE -> R.string.sister.toResourceString()
        else -> ""
    }
}

/**
 * The title follows languageId through getTitle(languageId); for example, FEMALE with
 * SPANISH_LANGUAGE_ID resolves R.string.sister__es.
 */
fun PersonNameAndGenderContainer.getLastNameAndTitle(languageId: Long) = NameAndTitle(lastName ?: "", gender.getTitle(languageId))
fun PersonNameAndGenderContainer.getNameAndTitle(languageId: Long) = NameAndTitle(getFullName(), gender.getTitle(languageId))

/**
 * Picks the title string for the given language id. Ids without an entry fall back to the default
 * elder or sister resource.
 */
fun PersonGender?.getTitle(languageId: Long): String {
    // NOT_RECORDED is checked before the language lookup, so no language can give it a title.
    if (isMtcFlavor || this == PersonGender.NOT_RECORDED) {
        return ""
    }

    // Every gender other than FEMALE that gets past the check above takes the elder branch,
    // including MALE and null. The getTitle() overload without a language returns "" for null
    // instead.
    val resId = if (this == PersonGender.FEMALE) {
        when (languageId) {
            SPANISH_LANGUAGE_ID -> R.string.sister__es
            PORTUGUESE_LANGUAGE_ID -> R.string.sister__pt
            FRENCH_LANGUAGE_ID -> R.string.sister__fr
            ITALIAN_LANGUAGE_ID -> R.string.sister__it
            RUSSIAN_LANGUAGE_ID -> R.string.sister__ru
            JAPANESE_LANGUAGE_ID -> R.string.sister__ja
            KOREAN_LANGUAGE_ID -> R.string.sister__ko
            // Both ids share one resource.
            CHINESE_TRADITIONAL_LANGUAGE_ID, CHINESE_SIMPLIFIED_LANGUAGE_ID -> R.string.sister__zh
            HAITIAN_LANGUAGE_ID -> R.string.sister__ht
            MALAGASY_LANGUAGE_ID -> R.string.sister__mg
            SAMOAN_LANGUAGE_ID -> R.string.sister__sm
            TONGAN_LANGUAGE_ID -> R.string.sister__to
            FIJIAN_LANGUAGE_ID -> R.string.sister__fj
            SWAHILI_LANGUAGE_ID -> R.string.sister__sw
            else -> R.string.sister
        }
    } else {
        // The two tables are not symmetric. MALAY_LANGUAGE_ID has only an elder entry, so FEMALE
        // with Malay falls back to R.string.sister. MALAGASY_LANGUAGE_ID has only a sister entry,
        // so elder with Malagasy falls back to R.string.elder.
        when (languageId) {
            SPANISH_LANGUAGE_ID -> R.string.elder__es
            PORTUGUESE_LANGUAGE_ID -> R.string.elder__pt
            FRENCH_LANGUAGE_ID -> R.string.elder__fr
            ITALIAN_LANGUAGE_ID -> R.string.elder__it
            RUSSIAN_LANGUAGE_ID -> R.string.elder__ru
            JAPANESE_LANGUAGE_ID -> R.string.elder__ja
            KOREAN_LANGUAGE_ID -> R.string.elder__ko
            CHINESE_TRADITIONAL_LANGUAGE_ID, CHINESE_SIMPLIFIED_LANGUAGE_ID -> R.string.elder__zh
            HAITIAN_LANGUAGE_ID -> R.string.elder__ht
            SAMOAN_LANGUAGE_ID -> R.string.elder__sm
            TONGAN_LANGUAGE_ID -> R.string.elder__to
            FIJIAN_LANGUAGE_ID -> R.string.elder__fj
            MALAY_LANGUAGE_ID -> R.string.elder__ms
            SWAHILI_LANGUAGE_ID -> R.string.elder__sw
            else -> R.string.elder
        }
    }

    return resId.toResourceString()
}

fun PersonNameContainer.getFullName(): String = buildFullName(firstName, lastName)

/**
 * Both parts are trimmed first. If both are null or blank the result is "". For example (" Ana ",
 * null) gives "Ana".
 */
fun buildFullName(first: String?, last: String?): String {
    // Trimming happens before the emptiness checks, so whitespace-only parts count as missing; for
    // example, ("  ", "Lee") gives "Lee".
    val fName = first?.trim()
    val lName = last?.trim()

    return if (!fName.isNullOrEmpty() || !lName.isNullOrEmpty()) {
        if (lName.isNullOrEmpty()) {
            // The !! cannot throw here: lName is empty on this path, and the outer condition then
            // requires fName to be non-empty.
            fName!!

        } else if (fName.isNullOrEmpty()) {
            lName

        } else if (fName.hasOnlyCJKValues() && lName.hasOnlyCJKValues()) {
            "$lName $fName"
        } else {
            // The order and separator come from the first_name_last_name resource. A pair where
            // only one part is all-CJK also lands here, not in the last-name-first branch above.
            R.string.first_name_last_name.toResourceString(fName, lName)
        }

    } else ""
}

fun ListPerson?.getOneLineAddressOrDroppedPin(): String? {
    // A null person returns null without calling the core extension. Otherwise the address, lat,
    // lng and the dropped_pin label text are passed to it.
    return this?.run { address.getOneLineAddressOrDroppedPin(lat, lng, R.string.dropped_pin.toResourceString()) }
}

/**
 * Maps a status to a drawable id. Recent-convert states get a filled, half-filled or unfilled
 * star, and every status not listed falls to ic_status.
 */
fun PersonStatus.getStatusImageId(): Int {
    return when(this) {
        PersonStatus.RETURNING_MEMBER -> {
            // Returning members show the filled star only while the feature is enabled. Otherwise
            // they get the generic status icon.
            if (Feature.RETURNING_MEMBERS.isEnabled()) {
                R.drawable.ic_lds_star_filled_24dp
            } else {
                R.drawable.ic_status
            }
        }
        PersonStatus.RECENT_CONVERT -> R.drawable.ic_lds_star_filled_24dp
        PersonStatus.RECENT_CONVERT_COMPLETED -> R.drawable.ic_lds_star_filled_24dp
        // Of the two pending states, SUBMITTED gets the half-filled star and NOT_SUBMITTED the
        // unfilled one. COMPLETED shares the filled star with RECENT_CONVERT.
        PersonStatus.RECENT_CONVERT_PENDING_SUBMITTED -> R.drawable.ic_lds_star_half_filled_24dp
        PersonStatus.RECENT_CONVERT_PENDING_NOT_SUBMITTED -> R.drawable.ic_lds_star_unfilled_24dp
        else -> R.drawable.ic_status
    }
}

/**
 * Uses the default-language title. Under the MTC flavor, or for a gender other than MALE or
 * FEMALE, the first format argument is therefore an empty string.
 */
fun PersonNameAndGenderContainer.getTitledFullName(): String = R.string.title_and_name.toResourceString(gender.getTitle(), getFullName())

/**
 * Without JvmName, this getter would compile to getFullName with the same receiver as the
 * getFullName function above and clash on the JVM. The two annotations below avoid the same clash.
 */
@get:JvmName("fullNameValue")
val PersonNameContainer.fullName: String get() = getFullName()

@get:JvmName("titledFullNameValue")
val PersonNameAndGenderContainer.titledFullName: String get() = getTitledFullName()

@get:JvmName("nameAndTitleValue")
val PersonNameAndGenderContainer.nameAndTitle: NameAndTitle get() = getNameAndTitle()
