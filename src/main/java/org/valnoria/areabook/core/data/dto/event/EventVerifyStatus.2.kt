package org.valnoria.areabook.core.data.dto.event

/**
 * Codes step by ten and must stay unique.
 */
const val EventStatusUnreported = 0
const val EventStatusContactedOrTaught = 10
const val EventStatusMissedUnknown = 20
const val EventStatusMissedAttempted = 30
const val EventStatusMissedNotAttempted = 40
const val EventStatusAwaitingResponse = 50
const val EventStatusCommunicating = 60

/**
 * No else branch, so a new EventVerifyStatus entry will not compile until it gets a label here.
 */
val EventVerifyStatus.analyticDescription
get() =
    when (this) {
        EventVerifyStatus.Unreported -> "Unreported"
        EventVerifyStatus.ContactedOrTaught -> "Contacted or Taught"
        EventVerifyStatus.MissedUnknown -> "Missed Unknown"
        EventVerifyStatus.MissedAttempted -> "Missed Attempted"
        EventVerifyStatus.MissedNotAttempted -> "Missed Not Attempted"
        EventVerifyStatus.AwaitingResponse -> "Awaiting Response"
        EventVerifyStatus.Communicating -> "Communicating"
    }
