package org.valnoria.areabook.feature.baptismforms.edit

/**
 * These three keys are private to this file, while the max lengths below are public.
 */
private const val ChoosePersonTypeBaptismOfficiator = "baptism_officiator"

private const val ChoosePersonTypeConfirmationOfficiator = "confirmation_officiator"

private const val ChoosePersonTypeHeadOfHousehold = "head_of_household"

const val BaptismFormAddressMaxLength = 512

const val BaptismFormEmailMaxLength = 60

const val BaptismFormNameMaxLength = 100

const val BaptismFormPhoneMaxLength = 20

const val BaptismFormPlaceMaxLength = 80

const val BaptismFormRecordNumberMaxLength = 13
