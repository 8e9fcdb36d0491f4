/*
 * Tracks PIN entry attempts across two sets of five and a lockout between them. incrementAttempt
 * moves the state machine; after five failures in the first set the session becomes DISABLED for
 * 15 minutes, then allows a second set that ends in FAILURE after five more. State, set and
 * attempt count are written to PinPreferences by saveState and read back by restoreState, and the
 * lockout start time is stored separately. Reading the remaining time, or restoring, clears an
 * expired lockout and moves the session to SECOND_SET.
 */
package org.valnoria.areabook.domain.pin

import java.time.Clock
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PinEntrySession @Inject constructor(
    private val clock: Clock,
    private val preferences: PinPreferences,
) {
    enum class PinEntryState {
        FIRST_SET,
        DISABLED,
        SECOND_SET,
        SUCCESS,
        FAILURE,
    }

    var state : PinEntryState = PinEntryState.FIRST_SET
        private set

    /**
     * Either 1 or 2; it becomes 2 only when the first set is exhausted.
     */
    private var set: Int = 1
    private var attempts: Int = 0
    private var pinDisabledTimestamp: Long = 0L
    private var millisecondsRemaining: Long = 0L

    val attemptsInSetRemaining: Int
        get() = ATTEMPTS_PER_SET - attempts

    /**
     * Rounds up to whole minutes: 61000 ms left gives 1 minute plus 1 for the remainder, so 2,
     * while exactly 120000 ms gives 2. Reading this may change state, since updateTimeRemaining
     * clears an expired lockout.
     */
    val minutesUntilDisableExpires: Int
        get() = if (state != PinEntryState.DISABLED) 0 else {
            updateTimeRemaining()
            if (millisecondsRemaining <= 0) 0
            else TimeUnit.MILLISECONDS.toMinutes(millisecondsRemaining).toInt()
               .let { if (millisecondsRemaining % 60000 == 0L) it else it + 1 }
        }

    /**
     * Clears the stored lockout time too, then persists the fresh first-set state.
     */
    fun resetSession() {
        set = 1
        attempts = 0
        state = PinEntryState.FIRST_SET
        pinDisabledTimestamp = 0L
        preferences.removePinDisabledTimestamp()
        saveState()
    }

    fun saveState() {
        preferences
            .withPinSessionState(state.ordinal)
            .withPinSessionSet(set)
            .withPinSessionAttempt(attempts)
            .store()
    }

    /**
     * With no stored state nothing changes. The set and attempt values are assumed present because
     * saveState writes all three together. The state is stored by ordinal, so reordering the enum
     * would change what stored values mean.
     */
    fun restoreState() {
        val storedState = preferences.pinSessionState ?: return
        state = PinEntryState.values()[storedState]
        set = preferences.pinSessionSet!!
        attempts = preferences.pinSessionAttempt!!

        preferences.pinDisabledTimestamp?.let { storedDisableTimestamp ->
            pinDisabledTimestamp = storedDisableTimestamp
            updateTimeRemaining()
        }
    }

    fun incrementAttempt() {
        attempts++
        updateState()
    }

    fun userSuccessful() {
        state = PinEntryState.SUCCESS
    }

    /**
     * The lockout ends 15 minutes after pinDisabledTimestamp. Once that point is reached, the
     * session moves to SECOND_SET and saves itself.
     */
    private fun updateTimeRemaining() {
        val timeDisabled = TimeUnit.MINUTES.toMillis(MINUTES_DISABLED_TIMEOUT.toLong())
        val disableExpiryTime = pinDisabledTimestamp + timeDisabled

        millisecondsRemaining = disableExpiryTime - clock.millis()
        if (millisecondsRemaining <= 0) {
            state = PinEntryState.SECOND_SET
            pinDisabledTimestamp = 0L
            preferences.removePinDisabledTimestamp()
            saveState()
        }
    }

    /**
     * SUCCESS is final: further attempts leave it unchanged. Only the lockout timestamp is stored
     * here; the caller must call saveState to persist the state, set and attempt count.
     */
    private fun updateState() {
        if (state != PinEntryState.SUCCESS) {
            if (set != 1) {
                state = if (attempts >= ATTEMPTS_PER_SET) PinEntryState.FAILURE else PinEntryState.SECOND_SET
            }
            else if (attempts >= ATTEMPTS_PER_SET) {
                state = PinEntryState.DISABLED
                set = 2
                attempts = 0
                pinDisabledTimestamp = clock.millis()
                preferences.withPinDisabledTimestamp(pinDisabledTimestamp).store()
            } else {
                state = PinEntryState.FIRST_SET
            }
        }
    }
    
    companion object {
        const val ATTEMPTS_PER_SET = 5
        const val MINUTES_DISABLED_TIMEOUT = 15
    }
}
