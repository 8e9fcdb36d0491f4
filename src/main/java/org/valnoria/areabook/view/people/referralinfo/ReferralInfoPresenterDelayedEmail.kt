/*
 * Waits for the given delay in milliseconds, then calls the presenter's doEmail with the address.
 * Cancellation is logged at debug level and any other exception is logged as an error. Neither is
 * rethrown.
 */
package org.valnoria.areabook.view.people.referralinfo

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

import org.valnoria.areabook.util.Logs

suspend fun ReferralInfoPresenter.delayedEmail(delay: Long, email: String) {
    try {
        delay(delay)
        doEmail(email)
    } catch (cancellationException: CancellationException) {
        Logs.d("Job cancelled", cancellationException)
    } catch (e: Exception) {
        Logs.e("Error delaying action", e)
    }
}
