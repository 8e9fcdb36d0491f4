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
     * True for every status other than Unreported that did not happen.
     */
    val missedStatus: Boolean
        get() {
            return missedStatuses.contains(this)
        }

    companion object {
        /**
         * Null or unknown ids fall back to Unreported (0).
         */
        fun fromVerifyStatusId(verifyStatusId: Int?): EventVerifyStatus {
            return entries.firstOrNull { verifyStatusId != null && it.verifyStatusId == verifyStatusId } ?: Unreported
        }

        /**
         * Lists are rebuilt on each access; a new entry is sorted only by its flags.
         */
        val happenedStatuses: List<EventVerifyStatus>
            get() {
                return entries.filter { it.happened }
            }

        val missedAttemptedStatuses: List<EventVerifyStatus>
            get() {
                // AwaitingResponse and MissedUnknown count here, since they are attempted but did
                // not happen.
                return entries.filter { it.attempted && !it.happened }
            }

        val missedStatuses: List<EventVerifyStatus>
            get() {
                // Excludes Unreported by id 0, so MissedNotAttempted counts as missed.
                return entries.filter { it.verifyStatusId != 0 && !it.happened }
            }
    }
}
