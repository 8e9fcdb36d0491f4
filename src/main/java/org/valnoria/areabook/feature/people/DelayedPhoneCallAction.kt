/*
 * Calls callPhone on the view model after a delay, and logs any exception instead of propagating
 * it.
 */
package org.valnoria.areabook.feature.people

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import org.valnoria.areabook.core.logs.Logs

suspend fun PeopleViewModel.delayedPhoneCallAction(delayMs: Long, number: String) {
    try {
        // Cancellation while suspended here skips the call and ends in the debug-log branch.
        delay(delayMs)
        callPhone(number)
    } catch (e: CancellationException) {
        Logs.d("Job cancelled", e)
    } catch (e: Exception) {
        Logs.e("Error delaying action", e)
    }
}
