/*
 * Suspends for the delay in milliseconds, then calls doTextPhone with the number. A cancelled job
 * logs at debug level and never texts. Any other exception is logged as an error and swallowed, so
 * callers never see a failure.
 */
package org.valnoria.areabook.view.people.referralinfo

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

import org.valnoria.areabook.util.Logs

suspend fun ReferralInfoPresenter.delayedPhoneText(delay: Long, phoneNumber: String) {
    try {
        delay(delay)
        doTextPhone(phoneNumber)
    } catch (cancellationException: CancellationException) {
        Logs.d("Job cancelled", cancellationException)
    } catch (e: Exception) {
        Logs.e("Error delaying action", e)
    }
}
