/*
 * Names the kinds of baptism form validation error: checks on the baptism and confirmation
 * officiators, name characters, the head of household, birth date, unit and signature.
 */
package org.valnoria.areabook.core.data.dto.baptismform

enum class BaptismFormValidationErrorType {
    BaptismOfficiatorRecordNumber,
    BaptismOfficiatorNameAndBirthDate,
    BaptismOfficiatorPriesthoodOffice,
    BaptismOfficiatorNameTimeout,
    ConfirmationOfficiatorRecordNumber,
    ConfirmationOfficiatorNameAndBirthDate,
    ConfirmationOfficiatorPriesthoodOffice,
    ConfirmationOfficiatorNameTimeout,
    CommasInNameFieldsNotAllowed,
    HeadOfHouseholdRecordNumber,
    SpecialCharactersInNameFieldsNotAllowed,
    InvalidDateOfBirth,
    InvalidUnit,
    UnableToValidateBirthDate,
    SignatureRequired,
}
