package org.valnoria.mobile.util

import java.time.Duration
import java.time.Instant

/**
 * Clock and duration text for the account screens.
 */
class LdsTimeUtil {

    fun now(): Instant = Instant.now()

    /** Minutes and seconds left, e.g. 90 seconds gives "1:30". */
    fun formatDuration(duration: Duration): String {
        val seconds = duration.seconds.coerceAtLeast(0)
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }
}
