/*
 * Waits the given milliseconds, then calls the number through the view model.
 */
package org.valnoria.areabook.feature.teachingrecord.profile

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

import org.valnoria.areabook.core.logs.Logs

private suspend fun TeachingRecordProfileViewModel.delayedPhoneCall(delayMillis: Long, number: String) {
    try {
        delay(delayMillis)
        callPhone(number)
    } catch (ce: CancellationException) {
        // Cancellation during the wait skips the call and is only logged.
        Logs.d("Job cancelled", ce)
    } catch (e: Exception) {
        Logs.e("Error delaying action", e)
    }
}
