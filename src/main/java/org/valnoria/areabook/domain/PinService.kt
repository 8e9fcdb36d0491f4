/*
 * Manages PIN state: the stored PIN in preferences, rule checks on candidate PINs, an in-memory
 * timer that decides when the PIN must be entered again, and a lazily built entry session.
 * updatePinSession checks an attempt against the stored PIN. It then records a success or a failed
 * attempt on the session, resets the timer on success, and saves the session state.
 */
package org.valnoria.areabook.domain

import java.time.Clock
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.domain.pin.PinEntrySession
import org.valnoria.areabook.domain.pin.PinPreferences
import org.valnoria.areabook.domain.pin.ThreeRepeatingNumbersRule
import org.valnoria.areabook.domain.pin.ThreeSequentialNumbersRule
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.util.toResourceString

@Singleton
class PinService @Inject constructor(
    private val clock: Clock,
    private val preferences: PinPreferences,
) {
    /** How long is the PIN valid before force entering it again? */
    companion object {
        /**
         * One hour in milliseconds, 3,600,000, compared against differences of clock.millis().
         */
        val PIN_TIMEOUT = TimeUnit.MINUTES.toMillis(60)
    }

    // Lazily created, and its saved state is restored on every access
    var pinEntrySession: PinEntrySession? = null
        private set
        get() {
            if (field == null) {
                field = PinEntrySession(clock, preferences)
            }
            field?.restoreState()
            return field!!
        }

    private val pinRules: List<ValidationRule> = listOf(
        ThreeRepeatingNumbersRule(),
        ThreeSequentialNumbersRule()
    )

    val pin: String?
        get() = preferences.pinNumber

    /**
     * This starts at construction and lives only in memory, so entry is first required an hour
     * after this singleton is created.
     */
    private var lastTimePinTimerWasReset: Long = clock.millis()

    val isPinEntryRequired: Boolean
        get() {
            // Despite its name, this difference is in milliseconds.
            val secondsSinceLastPinCheck = clock.millis() - lastTimePinTimerWasReset
            return secondsSinceLastPinCheck >= PIN_TIMEOUT
        }

    fun checkValidity(pin: String): String? {
        // Rules run in list order. Only the first failing rule's message is returned, and null
        // means every rule passed.
        for (rule in pinRules) {
            if (!rule.isValid(pin)) {
                return rule.errorRes.toResourceString()
            }
        }
        return null
    }

    fun forcePinTimeout() {
        // Backdating by exactly PIN_TIMEOUT makes the >= test in isPinEntryRequired true
        // immediately.
        lastTimePinTimerWasReset = clock.millis() - PIN_TIMEOUT
    }

    fun updateLastTimePinChecked() {
        lastTimePinTimerWasReset = clock.millis()
    }

    fun hasUserSetPin(): Boolean {
        return preferences.pinNumber != null
    }

    fun clearPin() {
        preferences.removePinNumber().store()
    }

    fun saveNewPin(pin: String) {
        preferences.withPinNumber(pin).store()
    }

    fun updatePinSession(pinEntrySession: PinEntrySession, attemptedPin: String) {
        if (isPinCorrect(attemptedPin)) {
            pinEntrySession.userSuccessful()
            updateLastTimePinChecked()
        } else {
            pinEntrySession.incrementAttempt()
        }
        pinEntrySession.saveState()
    }

    fun isPinCorrect(pin: String): Boolean {
        // Callers must have saved a PIN first, and hasUserSetPin tells them whether they have.
        if (null == preferences.pinNumber) {
            Logs.e("null PIN")
            throw AssertionError("Can not attempt to check PIN without ever setting one in the first place. This should be unreachable.")
        }

        return preferences.pinNumber == pin
    }
}
