package org.valnoria.areabook.feature.baptismforms

import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormValidationErrorType
import org.valnoria.areabook.core.strings.toResourceString

// Language ids map to the localized form strings; unknown ids fall back to the default locale.
fun getViewPrivacyNoticeString(languageId: Long): String {
    // Ids match exactly. 0 selects the __en string explicitly rather than the default, and an
    // unlisted id such as 1 gets the unqualified string. All five functions here repeat the same
    // 28 ids, so a new language needs a branch in each or its labels fall back unevenly.
    return toResourceString(when (languageId) {
        0L -> R.string.view_privacy_notice__en
        2L -> R.string.view_privacy_notice__es
        36L -> R.string.view_privacy_notice__ht
        59L -> R.string.view_privacy_notice__pt
        120L -> R.string.view_privacy_notice__nl
        140L -> R.string.view_privacy_notice__fr
        150L -> R.string.view_privacy_notice__de
        160L -> R.string.view_privacy_notice__it
        173L -> R.string.view_privacy_notice__ru
        180L -> R.string.view_privacy_notice__sv
        192L -> R.string.view_privacy_notice__uk
        258L -> R.string.view_privacy_notice__km
        // Ids 265 and 266 select different Chinese resources, zh_rTW and zh_rCN, so they must stay
        // separate branches.
        265L -> R.string.view_privacy_notice__zh_rTW
        266L -> R.string.view_privacy_notice__zh_rCN
        // "in" is the older Indonesian code that Android resource qualifiers use, so the resource
        // suffix is in rather than id.
        299L -> R.string.view_privacy_notice__in
        300L -> R.string.view_privacy_notice__ja
        320L -> R.string.view_privacy_notice__ko
        348L -> R.string.view_privacy_notice__ms
        425L -> R.string.view_privacy_notice__th
        435L -> R.string.view_privacy_notice__vi
        654L -> R.string.view_privacy_notice__mg
        743L -> R.string.view_privacy_notice__sw
        853L -> R.string.view_privacy_notice__ceb
        858L -> R.string.view_privacy_notice__fj
        861L -> R.string.view_privacy_notice__hil
        890L -> R.string.view_privacy_notice__sm
        893L -> R.string.view_privacy_notice__tl
        900L -> R.string.view_privacy_notice__to
        else -> R.string.view_privacy_notice
    })
}

/**
 * Same id list as the privacy notice. Unlisted ids fall back to the default save label.
 */
fun getSaveString(languageId: Long): String {
    return toResourceString(when (languageId) {
        0L -> R.string.save__en
        2L -> R.string.save__es
        36L -> R.string.save__ht
        59L -> R.string.save__pt
        120L -> R.string.save__nl
        140L -> R.string.save__fr
        150L -> R.string.save__de
        160L -> R.string.save__it
        173L -> R.string.save__ru
        180L -> R.string.save__sv
        192L -> R.string.save__uk
        258L -> R.string.save__km
        265L -> R.string.save__zh_rTW
        266L -> R.string.save__zh_rCN
        299L -> R.string.save__in
        300L -> R.string.save__ja
        320L -> R.string.save__ko
        348L -> R.string.save__ms
        425L -> R.string.save__th
        435L -> R.string.save__vi
        654L -> R.string.save__mg
        743L -> R.string.save__sw
        853L -> R.string.save__ceb
        858L -> R.string.save__fj
        861L -> R.string.save__hil
        890L -> R.string.save__sm
        893L -> R.string.save__tl
        900L -> R.string.save__to
        else -> R.string.save
    })
}

/**
 * Mirrors the shared id list. Unlisted ids fall back to the default clear label.
 */
fun getClearString(languageId: Long): String {
    return toResourceString(when (languageId) {
        0L -> R.string.clear__en
        2L -> R.string.clear__es
        36L -> R.string.clear__ht
        59L -> R.string.clear__pt
        120L -> R.string.clear__nl
        140L -> R.string.clear__fr
        150L -> R.string.clear__de
        160L -> R.string.clear__it
        173L -> R.string.clear__ru
        180L -> R.string.clear__sv
        192L -> R.string.clear__uk
        258L -> R.string.clear__km
        265L -> R.string.clear__zh_rTW
        266L -> R.string.clear__zh_rCN
        299L -> R.string.clear__in
        300L -> R.string.clear__ja
        320L -> R.string.clear__ko
        348L -> R.string.clear__ms
        425L -> R.string.clear__th
        435L -> R.string.clear__vi
        654L -> R.string.clear__mg
        743L -> R.string.clear__sw
        853L -> R.string.clear__ceb
        858L -> R.string.clear__fj
        861L -> R.string.clear__hil
        890L -> R.string.clear__sm
        893L -> R.string.clear__tl
        900L -> R.string.clear__to
        else -> R.string.clear
    })
}

/**
 * Mirrors the shared id list. Unlisted ids get the default signature prompt.
 */
fun getDrawSignatureString(languageId: Long): String {
    return toResourceString(when (languageId) {
        0L -> R.string.draw_signature__en
        2L -> R.string.draw_signature__es
        36L -> R.string.draw_signature__ht
        59L -> R.string.draw_signature__pt
        120L -> R.string.draw_signature__nl
        140L -> R.string.draw_signature__fr
        150L -> R.string.draw_signature__de
        160L -> R.string.draw_signature__it
        173L -> R.string.draw_signature__ru
        180L -> R.string.draw_signature__sv
        192L -> R.string.draw_signature__uk
        258L -> R.string.draw_signature__km
        265L -> R.string.draw_signature__zh_rTW
        266L -> R.string.draw_signature__zh_rCN
        299L -> R.string.draw_signature__in
        300L -> R.string.draw_signature__ja
        320L -> R.string.draw_signature__ko
        348L -> R.string.draw_signature__ms
        425L -> R.string.draw_signature__th
        435L -> R.string.draw_signature__vi
        654L -> R.string.draw_signature__mg
        743L -> R.string.draw_signature__sw
        853L -> R.string.draw_signature__ceb
        858L -> R.string.draw_signature__fj
        861L -> R.string.draw_signature__hil
        890L -> R.string.draw_signature__sm
        893L -> R.string.draw_signature__tl
        900L -> R.string.draw_signature__to
        else -> R.string.draw_signature
    })
}

/**
 * Mirrors the shared id list. Unlisted ids get the default yes label.
 */
fun getYesString(languageId: Long): String {
    return toResourceString(when (languageId) {
        0L -> R.string.yes__en
        2L -> R.string.yes__es
        36L -> R.string.yes__ht
        59L -> R.string.yes__pt
        120L -> R.string.yes__nl
        140L -> R.string.yes__fr
        150L -> R.string.yes__de
        160L -> R.string.yes__it
        173L -> R.string.yes__ru
        180L -> R.string.yes__sv
        192L -> R.string.yes__uk
        258L -> R.string.yes__km
        265L -> R.string.yes__zh_rTW
        266L -> R.string.yes__zh_rCN
        299L -> R.string.yes__in
        300L -> R.string.yes__ja
        320L -> R.string.yes__ko
        348L -> R.string.yes__ms
        425L -> R.string.yes__th
        435L -> R.string.yes__vi
        654L -> R.string.yes__mg
        743L -> R.string.yes__sw
        853L -> R.string.yes__ceb
        858L -> R.string.yes__fj
        861L -> R.string.yes__hil
        890L -> R.string.yes__sm
        893L -> R.string.yes__tl
        900L -> R.string.yes__to
        else -> R.string.yes
    })
}

/**
 * This when is an expression with no else branch, so adding an error type breaks compilation until
 * it is given a string here.
 */
val BaptismFormValidationErrorType.displayName: String
    get() = toResourceString(
        when (this) {
            BaptismFormValidationErrorType.BaptismOfficiatorRecordNumber -> R.string.baptism_officiator_record_number
            BaptismFormValidationErrorType.ConfirmationOfficiatorRecordNumber -> R.string.confirmation_officiator_record_number
            BaptismFormValidationErrorType.HeadOfHouseholdRecordNumber -> R.string.head_of_household_record_number
            BaptismFormValidationErrorType.BaptismOfficiatorNameAndBirthDate -> R.string.baptism_officiator_name_birth_date
            BaptismFormValidationErrorType.ConfirmationOfficiatorNameAndBirthDate -> R.string.confirmation_officiator_name_birth_date
            // This is the only string taken from the core UI module's R. The bare R elsewhere
            // resolves to this package's R, so the fully qualified name must stay.
            BaptismFormValidationErrorType.BaptismOfficiatorPriesthoodOffice -> org.valnoria.areabook.core.ui.R.string.baptism_officiator_priesthood_office
            BaptismFormValidationErrorType.ConfirmationOfficiatorPriesthoodOffice -> R.string.confirmation_officiator_priesthood_office
            BaptismFormValidationErrorType.SpecialCharactersInNameFieldsNotAllowed -> R.string.special_space_characters_in_name_not_allowed
            BaptismFormValidationErrorType.CommasInNameFieldsNotAllowed -> R.string.commas_in_name_fields_not_allowed
            BaptismFormValidationErrorType.InvalidDateOfBirth -> R.string.invalid_birthdate
            BaptismFormValidationErrorType.UnableToValidateBirthDate -> R.string.unable_to_validate_birthdate
            BaptismFormValidationErrorType.BaptismOfficiatorNameTimeout -> R.string.baptism_officiator_lookup_timeout
            BaptismFormValidationErrorType.ConfirmationOfficiatorNameTimeout -> R.string.confirmation_officiator_lookup_timeout
            BaptismFormValidationErrorType.InvalidUnit -> R.string.invalid_unit_type
            BaptismFormValidationErrorType.SignatureRequired -> R.string.signature_required
        }
    )
