/*
 * Tracks wrong PIN entries across two sets of five attempts and publishes the screen state through
 * stateFlow. A caller reports each wrong entry with incrementAttempt and a match with
 * userSuccessful. Using up the first set moves the session to DISABLED and stores the clock time
 * in PinPreferences. getMinutesUntilDisableExpires then counts down the 15 minutes and moves to
 * SECOND_SET once they pass. saveState and restoreState carry the set, attempt count and state
 * ordinal through PinPreferences so a lockout survives a restart, and resetSession clears it all.
 */
package org.valnoria.areabook.core.domain.pin

import android.text.format.DateUtils
import java.time.Clock
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Track the state of the pin entry screen
 */
class PinEntrySession(private val clock: Clock, private val preferences: PinPreferences) {

    /**
     * Ordinals are stored by saveState and read back by index in restoreState, so reordering or
     * inserting entries changes what stored values mean.
     */
    enum class PinEntryState {
        FIRST_SET, DISABLED, SECOND_SET, SUCCESS, FAILURE
    }

    /**
     * Active set of attempts: 1 before the lockout, 2 after it.
     */
    private var set = 1

    /**
     * Wrong entries in the current set, reset to 0 when set 2 begins.
     */
    private var attempts = 0

    val stateFlow = MutableStateFlow(PinEntryState.FIRST_SET)

    /**
     * Once SUCCESS is reached, later attempts leave the state alone. In set 1, the fifth wrong
     * entry makes attempts 5, which is not below 5, so the state becomes DISABLED and set becomes
     * 2 with attempts 0. The fifth wrong entry in set 2 gives FAILURE.
     */
    private fun updateState() {
        if (stateFlow.value == PinEntryState.SUCCESS)
            return

        if (set == 1) {
            if (attempts < ATTEMPTS_PER_SET) {
                stateFlow.value = PinEntryState.FIRST_SET
            } else {
                stateFlow.value = PinEntryState.DISABLED
                set = 2
                attempts = 0
                pinDisabledTimestamp = clock.millis()
                // The start time goes to preferences at once so restoreState can resume the
                // countdown.
                preferences.withPinDisabledTimestamp(pinDisabledTimestamp).store()
            }
        } else {
            stateFlow.value = if (attempts < ATTEMPTS_PER_SET)
                PinEntryState.SECOND_SET
            else
                PinEntryState.FAILURE
        }
    }

    /**
     * Clock millis when the lockout began, or 0 when there is none.
     */
    private var pinDisabledTimestamp = 0L

    private var millisecondsRemaining = 0L

    /**
     * Remaining time is the start plus 15 minutes minus now. With a start of 1,000,000 ms and now
     * at 1,300,000 ms, that is 1,000,000 + 900,000 − 1,300,000 = 600,000 ms. At zero or below the
     * lockout ends: the state becomes SECOND_SET, the timestamp is cleared and the state is saved,
     * while set is already 2.
     */
    private fun updateTimeRemaining() {
        millisecondsRemaining = pinDisabledTimestamp +
                TimeUnit.MINUTES.toMillis(MINUTES_DISABLED_TIMEOUT.toLong()) -
                clock.millis()

        if (millisecondsRemaining <= 0) {
            stateFlow.value = PinEntryState.SECOND_SET
            pinDisabledTimestamp = 0L
            preferences.removePinDisabledTimestamp()
            saveState()
        }
    }

    /**
     * How many atempts remaining within the given set
     */
    fun getAttemptsInSetRemaining(): Int = ATTEMPTS_PER_SET - attempts

    /**
     * The number of minutes until the disable period expires (0 if the disable period has expired
     */
    fun getMinutesUntilDisableExpires(): Int {
         // Only DISABLED recomputes the time, so this call can itself end the lockout. Partial
         // minutes round up: 600,001 ms is 10 whole minutes plus a remainder, giving 11, while
         // exactly 600,000 ms gives 10.
         return when(stateFlow.value) {
            PinEntryState.DISABLED -> {
                updateTimeRemaining()
                if (millisecondsRemaining <= 0) {
                    0
                } else {
                    var minutesRemaining = TimeUnit.MILLISECONDS.toMinutes(millisecondsRemaining).toInt()
                    if (millisecondsRemaining % DateUtils.MINUTE_IN_MILLIS != 0L) minutesRemaining++
                    minutesRemaining
                }
            }
            else -> 0
        }
    }

    fun incrementAttempt() {
        ++attempts
        updateState()
    }

    /**
     * Returns to the first set, drops any stored lockout, then saves.
     */
    fun resetSession() {
        set = 1
        attempts = 0
        stateFlow.value = PinEntryState.FIRST_SET
        pinDisabledTimestamp = 0L
        preferences.removePinDisabledTimestamp()
        saveState()
    }

    /**
     * Does nothing when no state is stored. A stored SUCCESS starts a fresh session instead. Set
     * and attempt are read as present, as saveState writes them together. A stored lockout time is
     * rechecked, which may end the lockout.
     */
    fun restoreState() {
        preferences.pinSessionState?.let {
            stateFlow.value = PinEntryState.entries[preferences.pinSessionState!!]
            if (stateFlow.value == PinEntryState.SUCCESS) {
                resetSession()
                return
            }

            set = preferences.pinSessionSet!!
            attempts = preferences.pinSessionAttempt!!
            if (preferences.pinDisabledTimestamp != null) {
                pinDisabledTimestamp = preferences.pinDisabledTimestamp!!
                updateTimeRemaining()
            }
        }
    }

    /**
     * The lockout timestamp is not part of this write and is stored on its own.
     */
    fun saveState() {
        preferences
            .withPinSessionState(stateFlow.value.ordinal)
            .withPinSessionSet(set)
            .withPinSessionAttempt(attempts)
            .store()
    }

    /**
     * Not saved until saveState runs; after this, updateState ignores further attempts.
     */
    fun userSuccessful() {
        stateFlow.value = PinEntryState.SUCCESS
    }

    companion object {
        const val MINUTES_DISABLED_TIMEOUT = 15
        const val ATTEMPTS_PER_SET = 5
    }
}

/**
 * The "5" in these labels is literal text and does not follow ATTEMPTS_PER_SET.
 */
fun PinEntrySession.PinEntryState.getAnalyticDescription() = when (this) {
    PinEntrySession.PinEntryState.FIRST_SET -> "Failed (first 5 tries)"
    PinEntrySession.PinEntryState.SECOND_SET -> "Failed (second 5 tries)"
    PinEntrySession.PinEntryState.DISABLED -> "Disabled"
    PinEntrySession.PinEntryState.SUCCESS -> "Success"
    PinEntrySession.PinEntryState.FAILURE -> "Failed all attempts"
}
