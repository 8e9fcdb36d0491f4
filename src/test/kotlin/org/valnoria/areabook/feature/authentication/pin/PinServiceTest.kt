/*
 * Drives PinService with a Clock whose instant is the mutable field now, so the test moves time
 * forward by adding durations. It checks when a PIN is asked for relative to the last check and
 * after a forced timeout.
 */
package org.valnoria.areabook.feature.authentication.pin

import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The PIN lock asks again after an hour without a PIN entry, and a right PIN restarts the hour. */
class PinServiceTest {

    private var now = Instant.parse("2026-12-14T08:00:00Z")
    private val clock = object : Clock() {
        override fun getZone() = ZoneOffset.UTC
        override fun withZone(zone: java.time.ZoneId?) = this
        override fun instant() = now
    }

    @Test
    fun pinIsAskedAfterAnHourAndAgainAfterForcedTimeout() {
        val pinService = PinService_Factory.newInstance(clock)
        // 59 minutes after the service is created is still inside the hour.
        now += Duration.ofMinutes(59)
        assertFalse(pinService.isPinEntryRequired())
        now += Duration.ofMinutes(1)
        // At exactly 60 minutes the PIN is required, so the hour's limit counts as reached.
        assertTrue(pinService.isPinEntryRequired())

        pinService.updateLastTimePinChecked()
        // The check just recorded restarts the hour at the current instant.
        assertFalse(pinService.isPinEntryRequired())

        pinService.forcePinTimeout()
        // The forced timeout takes effect at once, with no time passing since the last check.
        assertTrue(pinService.isPinEntryRequired())
    }
}
