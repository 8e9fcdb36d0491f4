/*
 * Requires the PIN once 60 minutes on the injected clock have passed since creation or the last
 * check.
 */
package org.valnoria.areabook.feature.authentication.pin

import java.time.Clock
import java.util.concurrent.TimeUnit

class PinService(private val clock: Clock) {

    private var lastTimePinTimerWasReset: Long = clock.millis()

    fun updateLastTimePinChecked() {
        lastTimePinTimerWasReset = clock.millis()
    }

    fun forcePinTimeout() {
        // Backdating by exactly the timeout makes isPinEntryRequired true at once, because it
        // tests with >=.
        lastTimePinTimerWasReset = clock.millis() - PIN_TIMEOUT
    }

    fun isPinEntryRequired(): Boolean {
        return (clock.millis() - lastTimePinTimerWasReset) >= PIN_TIMEOUT
    }

    companion object {
        val PIN_TIMEOUT = TimeUnit.MINUTES.toMillis(60)
    }

}
