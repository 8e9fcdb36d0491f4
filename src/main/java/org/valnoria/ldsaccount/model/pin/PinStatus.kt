package org.valnoria.ldsaccount.model.pin

import java.time.Instant

/**
 * The wrong-PIN count of the current set and, while PIN entry is locked, when the lock ends.
 */
data class PinStatus(
    val tryCount: Int,
    val failCount: Int,
    val unlockTime: Instant?,
)
