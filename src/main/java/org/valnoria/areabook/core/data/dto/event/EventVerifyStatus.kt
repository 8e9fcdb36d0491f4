/*
 * Maps stored verify status ids to enum constants and groups the statuses by their happened and
 * attempted flags. A null or unknown id resolves to Unreported. The companion's lists are rebuilt
 * from entries on every access, so they follow any change to the flags.
 */
package org.valnoria.areabook.core.data.dto.event

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class EventVerifyStatus(val verifyStatusId: Int, val happened: Boolean, val attempted: Boolean) :
    DatabaseValue<Int> {
    Unreported(0, false, false),
    ContactedOrTaught(10, true, true),
    MissedUnknown(20, false, true),
    MissedAttempted(30, false, true),
    MissedNotAttempted(40, false, false),
    AwaitingResponse(50, false, true),
    Communicating(60, true, true)
    ;

    override fun toDbValue() = verifyStatusId

    /**
     * Each read rebuilds missedStatuses and scans it.
     */
    val missedStatus: Boolean
        get() {
            return missedStatuses.contains(this)
        }

    companion object {
        fun fromVerifyStatusId(verifyStatusId: Int?): EventVerifyStatus {
            return entries.firstOrNull { verifyStatusId != null && it.verifyStatusId == verifyStatusId } ?: Unreported
        }

        val happenedStatuses: List<EventVerifyStatus>
            get() {
                return entries.filter { it.happened }
            }

        /**
         * Yields MissedUnknown, MissedAttempted and AwaitingResponse, which were attempted but did
         * not happen.
         */
        val missedAttemptedStatuses: List<EventVerifyStatus>
            get() {
                return entries.filter { it.attempted && !it.happened }
            }

        /**
         * Excludes Unreported by id, not by flags, because Unreported has the same false/false
         * flags as MissedNotAttempted. The result is MissedUnknown, MissedAttempted,
         * MissedNotAttempted and AwaitingResponse.
         */
        val missedStatuses: List<EventVerifyStatus>
            get() {
                return entries.filter { it.verifyStatusId != EventStatusUnreported && !it.happened }
            }
    }
}

/**
 * These mirror the enum ids; missedStatuses relies on EventStatusUnreported equaling Unreported's
 * 0.
 */
const val EventStatusUnreported = 0
const val EventStatusContactedOrTaught = 10
const val EventStatusMissedUnknown = 20
const val EventStatusMissedAttempted = 30
const val EventStatusMissedNotAttempted = 40
const val EventStatusAwaitingResponse = 50
const val EventStatusCommunicating = 60

/**
 * The when is exhaustive over the enum, so adding a status breaks compilation until it gets a
 * label here.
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
