/*
 * Picks localized UI text for the baptism form by the form's language id rather than the app's
 * configuration, and turns validation error types into display text. Each of the five language
 * functions maps the same 28 language constants to suffixed resources and uses an unsuffixed
 * resource for any other id. The validation extension maps every error type to one string
 * resource. All results pass through toResourceString, so callers get a String and never a
 * resource id. Supporting a new language means adding a branch to all five functions; a function
 * left without the branch returns its unsuffixed text for that id without any error.
 */
package org.valnoria.areabook.feature.baptismforms

import org.valnoria.areabook.core.CAMBODIAN_LANGUAGE_ID
import org.valnoria.areabook.core.CEBUANO_LANGUAGE_ID
import org.valnoria.areabook.core.CHINESE_SIMPLIFIED_LANGUAGE_ID
import org.valnoria.areabook.core.CHINESE_TRADITIONAL_LANGUAGE_ID
import org.valnoria.areabook.core.DUTCH_LANGUAGE_ID
import org.valnoria.areabook.core.ENGLISH_LANGUAGE_ID
import org.valnoria.areabook.core.FIJIAN_LANGUAGE_ID
import org.valnoria.areabook.core.FRENCH_LANGUAGE_ID
import org.valnoria.areabook.core.GERMAN_LANGUAGE_ID
import org.valnoria.areabook.core.HAITIAN_LANGUAGE_ID
import org.valnoria.areabook.core.HILIGAYNON_LANGUAGE_ID
import org.valnoria.areabook.core.INDONESIAN_LANGUAGE_ID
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
import org.valnoria.areabook.core.SWEDISH_LANGUAGE_ID
import org.valnoria.areabook.core.TAGALOG_LANGUAGE_ID
import org.valnoria.areabook.core.THAI_LANGUAGE_ID
import org.valnoria.areabook.core.TONGAN_LANGUAGE_ID
import org.valnoria.areabook.core.UKRAINIAN_LANGUAGE_ID
import org.valnoria.areabook.core.VIETNAMESE_LANGUAGE_ID
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormValidationErrorType
import org.valnoria.areabook.core.strings.toResourceString

// Language ids map to the localized form strings; unknown ids fall back to the default locale.
fun getViewPrivacyNoticeString(languageId: Long): String {
    // The when expression picks a resource id and toResourceString turns it into text. Branches
    // are tested in order, so if two language constants ever shared a value, only the earlier
    // branch could match.
    return toResourceString(when (languageId) {
        ENGLISH_LANGUAGE_ID -> R.string.view_privacy_notice__en
        SPANISH_LANGUAGE_ID -> R.string.view_privacy_notice__es
        HAITIAN_LANGUAGE_ID -> R.string.view_privacy_notice__ht
        PORTUGUESE_LANGUAGE_ID -> R.string.view_privacy_notice__pt
        DUTCH_LANGUAGE_ID -> R.string.view_privacy_notice__nl
        FRENCH_LANGUAGE_ID -> R.string.view_privacy_notice__fr
        GERMAN_LANGUAGE_ID -> R.string.view_privacy_notice__de
        ITALIAN_LANGUAGE_ID -> R.string.view_privacy_notice__it
        RUSSIAN_LANGUAGE_ID -> R.string.view_privacy_notice__ru
        SWEDISH_LANGUAGE_ID -> R.string.view_privacy_notice__sv
        UKRAINIAN_LANGUAGE_ID -> R.string.view_privacy_notice__uk
        CAMBODIAN_LANGUAGE_ID -> R.string.view_privacy_notice__km
        // Traditional and Simplified Chinese are separate ids with separate resources, told apart
        // by the region in the suffix (rTW and rCN).
        CHINESE_TRADITIONAL_LANGUAGE_ID -> R.string.view_privacy_notice__zh_rTW
        CHINESE_SIMPLIFIED_LANGUAGE_ID -> R.string.view_privacy_notice__zh_rCN
        // The suffix "in" follows Android's legacy resource qualifier for Indonesian, not "id".
        INDONESIAN_LANGUAGE_ID -> R.string.view_privacy_notice__in
        JAPANESE_LANGUAGE_ID -> R.string.view_privacy_notice__ja
        KOREAN_LANGUAGE_ID -> R.string.view_privacy_notice__ko
        MALAY_LANGUAGE_ID -> R.string.view_privacy_notice__ms
        THAI_LANGUAGE_ID -> R.string.view_privacy_notice__th
        VIETNAMESE_LANGUAGE_ID -> R.string.view_privacy_notice__vi
        MALAGASY_LANGUAGE_ID -> R.string.view_privacy_notice__mg
        SWAHILI_LANGUAGE_ID -> R.string.view_privacy_notice__sw
        CEBUANO_LANGUAGE_ID -> R.string.view_privacy_notice__ceb
        FIJIAN_LANGUAGE_ID -> R.string.view_privacy_notice__fj
        HILIGAYNON_LANGUAGE_ID -> R.string.view_privacy_notice__hil
        SAMOAN_LANGUAGE_ID -> R.string.view_privacy_notice__sm
        TAGALOG_LANGUAGE_ID -> R.string.view_privacy_notice__tl
        TONGAN_LANGUAGE_ID -> R.string.view_privacy_notice__to
        else -> R.string.view_privacy_notice
    })
}

/**
 * Same branch order and fallback as the privacy notice function. For example, SPANISH_LANGUAGE_ID
 * returns the text of R.string.save__es, and an id outside the 28 constants returns R.string.save.
 */
fun getSaveString(languageId: Long): String {
    return toResourceString(when (languageId) {
        // Each branch pairs a language constant with the resource whose suffix names that
        // language, and the five functions keep this pairing identical.
        ENGLISH_LANGUAGE_ID -> R.string.save__en
        SPANISH_LANGUAGE_ID -> R.string.save__es
        HAITIAN_LANGUAGE_ID -> R.string.save__ht
        PORTUGUESE_LANGUAGE_ID -> R.string.save__pt
        DUTCH_LANGUAGE_ID -> R.string.save__nl
        FRENCH_LANGUAGE_ID -> R.string.save__fr
        GERMAN_LANGUAGE_ID -> R.string.save__de
        ITALIAN_LANGUAGE_ID -> R.string.save__it
        RUSSIAN_LANGUAGE_ID -> R.string.save__ru
        SWEDISH_LANGUAGE_ID -> R.string.save__sv
        UKRAINIAN_LANGUAGE_ID -> R.string.save__uk
        CAMBODIAN_LANGUAGE_ID -> R.string.save__km
        CHINESE_TRADITIONAL_LANGUAGE_ID -> R.string.save__zh_rTW
        CHINESE_SIMPLIFIED_LANGUAGE_ID -> R.string.save__zh_rCN
        INDONESIAN_LANGUAGE_ID -> R.string.save__in
        JAPANESE_LANGUAGE_ID -> R.string.save__ja
        KOREAN_LANGUAGE_ID -> R.string.save__ko
        MALAY_LANGUAGE_ID -> R.string.save__ms
        THAI_LANGUAGE_ID -> R.string.save__th
        VIETNAMESE_LANGUAGE_ID -> R.string.save__vi
        MALAGASY_LANGUAGE_ID -> R.string.save__mg
        SWAHILI_LANGUAGE_ID -> R.string.save__sw
        CEBUANO_LANGUAGE_ID -> R.string.save__ceb
        FIJIAN_LANGUAGE_ID -> R.string.save__fj
        HILIGAYNON_LANGUAGE_ID -> R.string.save__hil
        SAMOAN_LANGUAGE_ID -> R.string.save__sm
        TAGALOG_LANGUAGE_ID -> R.string.save__tl
        TONGAN_LANGUAGE_ID -> R.string.save__to
        else -> R.string.save
    })
}

/**
 * Follows the same mapping. For example, TONGAN_LANGUAGE_ID gives R.string.clear__to and an
 * unmatched id gives R.string.clear.
 */
fun getClearString(languageId: Long): String {
    return toResourceString(when (languageId) {
        ENGLISH_LANGUAGE_ID -> R.string.clear__en
        SPANISH_LANGUAGE_ID -> R.string.clear__es
        HAITIAN_LANGUAGE_ID -> R.string.clear__ht
        PORTUGUESE_LANGUAGE_ID -> R.string.clear__pt
        DUTCH_LANGUAGE_ID -> R.string.clear__nl
        FRENCH_LANGUAGE_ID -> R.string.clear__fr
        GERMAN_LANGUAGE_ID -> R.string.clear__de
        ITALIAN_LANGUAGE_ID -> R.string.clear__it
        RUSSIAN_LANGUAGE_ID -> R.string.clear__ru
        SWEDISH_LANGUAGE_ID -> R.string.clear__sv
        UKRAINIAN_LANGUAGE_ID -> R.string.clear__uk
        CAMBODIAN_LANGUAGE_ID -> R.string.clear__km
        CHINESE_TRADITIONAL_LANGUAGE_ID -> R.string.clear__zh_rTW
        CHINESE_SIMPLIFIED_LANGUAGE_ID -> R.string.clear__zh_rCN
        INDONESIAN_LANGUAGE_ID -> R.string.clear__in
        JAPANESE_LANGUAGE_ID -> R.string.clear__ja
        KOREAN_LANGUAGE_ID -> R.string.clear__ko
        MALAY_LANGUAGE_ID -> R.string.clear__ms
        THAI_LANGUAGE_ID -> R.string.clear__th
        VIETNAMESE_LANGUAGE_ID -> R.string.clear__vi
        MALAGASY_LANGUAGE_ID -> R.string.clear__mg
        SWAHILI_LANGUAGE_ID -> R.string.clear__sw
        CEBUANO_LANGUAGE_ID -> R.string.clear__ceb
        FIJIAN_LANGUAGE_ID -> R.string.clear__fj
        HILIGAYNON_LANGUAGE_ID -> R.string.clear__hil
        SAMOAN_LANGUAGE_ID -> R.string.clear__sm
        TAGALOG_LANGUAGE_ID -> R.string.clear__tl
        TONGAN_LANGUAGE_ID -> R.string.clear__to
        else -> R.string.clear
    })
}

/**
 * Follows the same mapping. For example, JAPANESE_LANGUAGE_ID gives R.string.draw_signature__ja,
 * and an unmatched id gives R.string.draw_signature.
 */
fun getDrawSignatureString(languageId: Long): String {
    return toResourceString(when (languageId) {
        ENGLISH_LANGUAGE_ID -> R.string.draw_signature__en
        SPANISH_LANGUAGE_ID -> R.string.draw_signature__es
        HAITIAN_LANGUAGE_ID -> R.string.draw_signature__ht
        PORTUGUESE_LANGUAGE_ID -> R.string.draw_signature__pt
        DUTCH_LANGUAGE_ID -> R.string.draw_signature__nl
        FRENCH_LANGUAGE_ID -> R.string.draw_signature__fr
        GERMAN_LANGUAGE_ID -> R.string.draw_signature__de
        ITALIAN_LANGUAGE_ID -> R.string.draw_signature__it
        RUSSIAN_LANGUAGE_ID -> R.string.draw_signature__ru
        SWEDISH_LANGUAGE_ID -> R.string.draw_signature__sv
        UKRAINIAN_LANGUAGE_ID -> R.string.draw_signature__uk
        CAMBODIAN_LANGUAGE_ID -> R.string.draw_signature__km
        CHINESE_TRADITIONAL_LANGUAGE_ID -> R.string.draw_signature__zh_rTW
        CHINESE_SIMPLIFIED_LANGUAGE_ID -> R.string.draw_signature__zh_rCN
        INDONESIAN_LANGUAGE_ID -> R.string.draw_signature__in
        JAPANESE_LANGUAGE_ID -> R.string.draw_signature__ja
        KOREAN_LANGUAGE_ID -> R.string.draw_signature__ko
        MALAY_LANGUAGE_ID -> R.string.draw_signature__ms
        THAI_LANGUAGE_ID -> R.string.draw_signature__th
        VIETNAMESE_LANGUAGE_ID -> R.string.draw_signature__vi
        MALAGASY_LANGUAGE_ID -> R.string.draw_signature__mg
        SWAHILI_LANGUAGE_ID -> R.string.draw_signature__sw
        CEBUANO_LANGUAGE_ID -> R.string.draw_signature__ceb
        FIJIAN_LANGUAGE_ID -> R.string.draw_signature__fj
        HILIGAYNON_LANGUAGE_ID -> R.string.draw_signature__hil
        SAMOAN_LANGUAGE_ID -> R.string.draw_signature__sm
        TAGALOG_LANGUAGE_ID -> R.string.draw_signature__tl
        TONGAN_LANGUAGE_ID -> R.string.draw_signature__to
        else -> R.string.draw_signature
    })
}

/**
 * Follows the same mapping. For example, FIJIAN_LANGUAGE_ID gives R.string.yes__fj, and an
 * unmatched id gives R.string.yes.
 */
fun getYesString(languageId: Long): String {
    return toResourceString(when (languageId) {
        ENGLISH_LANGUAGE_ID -> R.string.yes__en
        SPANISH_LANGUAGE_ID -> R.string.yes__es
        HAITIAN_LANGUAGE_ID -> R.string.yes__ht
        PORTUGUESE_LANGUAGE_ID -> R.string.yes__pt
        DUTCH_LANGUAGE_ID -> R.string.yes__nl
        FRENCH_LANGUAGE_ID -> R.string.yes__fr
        GERMAN_LANGUAGE_ID -> R.string.yes__de
        ITALIAN_LANGUAGE_ID -> R.string.yes__it
        RUSSIAN_LANGUAGE_ID -> R.string.yes__ru
        SWEDISH_LANGUAGE_ID -> R.string.yes__sv
        UKRAINIAN_LANGUAGE_ID -> R.string.yes__uk
        CAMBODIAN_LANGUAGE_ID -> R.string.yes__km
        CHINESE_TRADITIONAL_LANGUAGE_ID -> R.string.yes__zh_rTW
        CHINESE_SIMPLIFIED_LANGUAGE_ID -> R.string.yes__zh_rCN
        INDONESIAN_LANGUAGE_ID -> R.string.yes__in
        JAPANESE_LANGUAGE_ID -> R.string.yes__ja
        KOREAN_LANGUAGE_ID -> R.string.yes__ko
        MALAY_LANGUAGE_ID -> R.string.yes__ms
        THAI_LANGUAGE_ID -> R.string.yes__th
        VIETNAMESE_LANGUAGE_ID -> R.string.yes__vi
        MALAGASY_LANGUAGE_ID -> R.string.yes__mg
        SWAHILI_LANGUAGE_ID -> R.string.yes__sw
        CEBUANO_LANGUAGE_ID -> R.string.yes__ceb
        FIJIAN_LANGUAGE_ID -> R.string.yes__fj
        HILIGAYNON_LANGUAGE_ID -> R.string.yes__hil
        SAMOAN_LANGUAGE_ID -> R.string.yes__sm
        TAGALOG_LANGUAGE_ID -> R.string.yes__tl
        TONGAN_LANGUAGE_ID -> R.string.yes__to
        else -> R.string.yes
    })
}

/**
 * Unlike the functions above, this text does not depend on the form's language id; each error type
 * always resolves to the same resource.
 */
val BaptismFormValidationErrorType.displayName: String
    get() = toResourceString(
        when (this) {
            BaptismFormValidationErrorType.BaptismOfficiatorRecordNumber -> R.string.baptism_officiator_record_number
            BaptismFormValidationErrorType.ConfirmationOfficiatorRecordNumber -> R.string.confirmation_officiator_record_number
            BaptismFormValidationErrorType.HeadOfHouseholdRecordNumber -> R.string.head_of_household_record_number
            BaptismFormValidationErrorType.BaptismOfficiatorNameAndBirthDate -> R.string.baptism_officiator_name_birth_date
            BaptismFormValidationErrorType.ConfirmationOfficiatorNameAndBirthDate -> R.string.confirmation_officiator_name_birth_date
            // This resource comes from the core UI module's R class, while every other branch uses
            // this feature's R. Renaming or moving it must be done in that module.
            BaptismFormValidationErrorType.BaptismOfficiatorPriesthoodOffice -> org.valnoria.areabook.core.ui.R.string.baptism_officiator_priesthood_office
            BaptismFormValidationErrorType.ConfirmationOfficiatorPriesthoodOffice -> R.string.confirmation_officiator_priesthood_office
            BaptismFormValidationErrorType.SpecialCharactersInNameFieldsNotAllowed -> R.string.special_space_characters_in_name_not_allowed
            BaptismFormValidationErrorType.CommasInNameFieldsNotAllowed -> R.string.commas_in_name_fields_not_allowed
            BaptismFormValidationErrorType.InvalidDateOfBirth -> R.string.invalid_birthdate
            BaptismFormValidationErrorType.UnableToValidateBirthDate -> R.string.unable_to_validate_birthdate
            // Each officiator kind has its own timeout type and resource, so the message can say
            // which lookup timed out.
            BaptismFormValidationErrorType.BaptismOfficiatorNameTimeout -> R.string.baptism_officiator_lookup_timeout
            BaptismFormValidationErrorType.ConfirmationOfficiatorNameTimeout -> R.string.confirmation_officiator_lookup_timeout
            BaptismFormValidationErrorType.InvalidUnit -> R.string.invalid_unit_type
            // Last branch; every type listed above has its own resource, so each error shows its
            // own text.
            BaptismFormValidationErrorType.SignatureRequired -> R.string.signature_required
        }
    )
