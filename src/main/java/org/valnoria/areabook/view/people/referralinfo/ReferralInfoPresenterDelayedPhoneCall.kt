/*
 * Waits the given number of milliseconds, then calls doCallPhone on the presenter with the number.
 * Cancellation during the wait skips the call and is logged at debug level. Other exceptions are
 * logged as errors and not rethrown.
 */
package org.valnoria.areabook.view.people.referralinfo

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

import org.valnoria.areabook.util.Logs

suspend fun ReferralInfoPresenter.delayedPhoneCall(delay: Long, phoneNumber: String) {
    try {
        delay(delay)
        doCallPhone(phoneNumber)
    } catch (cancellationException: CancellationException) {
        Logs.d("Job cancelled", cancellationException)
    } catch (e: Exception) {
        Logs.e("Error delaying action", e)
    }
}
