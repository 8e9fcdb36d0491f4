/*
 * Turns one user's stored lock instant into a countdown stream. Each new distinct instant cancels
 * the running CountDownTimer and starts another that emits the remaining milliseconds every 500
 * ms. A null instant emits -1 at once. Closing the flow stops both the timer and the collection.
 */
package org.valnoria.ldsaccount.ux.pin

import android.os.CountDownTimer
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.valnoria.ldsaccount.prefs.PinPrefs

/**
 * Emits the milliseconds left until the pin lock ends, or -1 when the user is not locked.
 */
@OptIn(DelicateCoroutinesApi::class)
internal fun lockTimerFlow(pinPrefs: PinPrefs, userId: String): Flow<Long> = callbackFlow {
    // Shared by the collector and awaitClose, so either one can cancel the running timer.
    var timer: CountDownTimer? = null

    val launch = launch(CoroutineName("lockTimer")) {
        pinPrefs.tryLockInstantFlow(userId)
            .distinctUntilChanged()
            .collectLatest { lockInstant ->
                timer?.cancel()
                val now = Instant.now()
                lockInstant?.let {
                    // For example, a lock ending 3000 ms from now gives 3000, so ticks report
                    // about 3000, 2500, 2000, and so on.
                    val msUntilEnd = ChronoUnit.MILLIS.between(now, lockInstant)
                    timer = object : CountDownTimer(msUntilEnd, 500) {
                        override fun onFinish() {
                            // The reset runs in GlobalScope, so closing this flow does not cancel
                            // it.
                            GlobalScope.launch { pinPrefs.resetTryCount(userId) }
                            trySendBlocking(-1L)
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            trySendBlocking(millisUntilFinished)
                        }
                    }
                    timer?.start()
                } ?: trySendBlocking(-1L)
            }
    }

    // Suspends until the collector stops, then releases the timer and the coroutine.
    awaitClose {
        timer?.cancel()
        launch.cancel()
    }
}
