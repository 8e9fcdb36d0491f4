@file:JvmName("CommitmentInfoKt")

package org.valnoria.areabook.core.data.dto.commitments

const val ReadFromBookOfMormonTeachingItemId = "F7CAABEA4B32F4FD174B6261C302B290"

const val PrayAboutJosephSmithAndBookOfMormonTeachingItemId = "78EAD57F71683336A196BFF2CC67BAAA"

const val BeInterviewedForBaptismAndConfirmationTeachingItemId = "E8B0E943E98CC245B80999C6CCA19632"

/**
 * Same ID as CommitmentType.AttendSacramentMeeting; change both together.
 */
const val KeepSabbathDayHoldAndAttendChurchWeeklyTeachingItemId = "A843E06120902E2177AF9347C6A4616C"

/**
 * Membership is checked by exact string, so ID letter case must agree.
 */
internal val followup24HoursTeachingItems = listOf(
    ReadFromBookOfMormonTeachingItemId,
    PrayAboutJosephSmithAndBookOfMormonTeachingItemId,
)
