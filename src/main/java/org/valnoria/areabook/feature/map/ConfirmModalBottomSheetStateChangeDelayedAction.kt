/*
 * Waits a set time, then hides the map layers bottom sheet by setting the view model's flag to
 * false.
 */
package org.valnoria.areabook.feature.map

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import org.valnoria.areabook.core.logs.Logs

internal class ConfirmModalBottomSheetStateChangeDelayedAction(
    private val delayMs: Long,
    private val model: MapViewModel
) {
    /**
     * Must run in a coroutine. If the job is cancelled during the delay, the cancellation is
     * logged and not rethrown, and the flag stays unchanged.
     */
    suspend operator fun invoke()  {
        try {
            delay(delayMs)
            model.showMapLayersBottomSheetFlow.value = false
        } catch (e: CancellationException) {
            Logs.d("Job cancelled", e)
        } catch (e: Exception) {
            Logs.e("Error delaying action", e)
        }
    }
}
