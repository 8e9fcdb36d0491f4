/*
 * Supplies the fixed text label used in analytics for each baptism form validation error type. The
 * label is the value reported for that error, so changing a string changes what analytics receives
 * for it.
 */
package org.valnoria.areabook.feature.baptismforms.analytics

import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormValidationErrorType

/**
 * Read by BaptismFormValidationErrorAnalyticEvent as its Type attribute, so each error type is
 * reported under exactly one label.
 */
val BaptismFormValidationErrorType.analyticDescription: String
    get() {
        // This `when` is used as the getter's value and has no else branch, so Kotlin requires
        // every error type to be covered; a newly added type fails to compile until it gets a
        // label here.
        return when (this) {
            BaptismFormValidationErrorType.BaptismOfficiatorRecordNumber -> "Baptism Officiator MRN Invalid"
            BaptismFormValidationErrorType.ConfirmationOfficiatorRecordNumber -> "Confirmation Officiator MRN Invalid"
            BaptismFormValidationErrorType.HeadOfHouseholdRecordNumber -> "Head of Household MRN Invalid"
            BaptismFormValidationErrorType.BaptismOfficiatorNameAndBirthDate -> "Baptism Officiator Name and Birth Date Invalid"
            BaptismFormValidationErrorType.ConfirmationOfficiatorNameAndBirthDate -> "Confirmation Officiator Name and Birth Date Invalid"
            BaptismFormValidationErrorType.BaptismOfficiatorPriesthoodOffice -> "Baptism Officiator Priesthood Office Invalid"
            BaptismFormValidationErrorType.ConfirmationOfficiatorPriesthoodOffice -> "Confirmation Officiator Priesthood Office Invalid"
            BaptismFormValidationErrorType.CommasInNameFieldsNotAllowed -> "Commas in Name Fields Not Allowed"
            BaptismFormValidationErrorType.SpecialCharactersInNameFieldsNotAllowed -> "Special Characters in Name Fields Not Allowed"
            BaptismFormValidationErrorType.InvalidDateOfBirth -> "Invalid Birthdate"
            BaptismFormValidationErrorType.BaptismOfficiatorNameTimeout -> "Baptism Officiator Name Lookup Timed Out"
            BaptismFormValidationErrorType.ConfirmationOfficiatorNameTimeout -> "Confirmation Officiator Name Lookup Timed Out"
            BaptismFormValidationErrorType.InvalidUnit -> "Invalid Unit Type"
            BaptismFormValidationErrorType.UnableToValidateBirthDate -> "Unable to validate birth date"
            BaptismFormValidationErrorType.SignatureRequired -> "Signature Required"
        }
    }
