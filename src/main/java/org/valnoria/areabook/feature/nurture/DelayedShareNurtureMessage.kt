/*
 * Waits delayMs, then has the view model share the message; cancellation is logged at debug level
 * and other exceptions at error level, without propagating either.
 */
package org.valnoria.areabook.feature.nurture

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

import org.valnoria.areabook.core.logs.Logs

internal suspend fun delayedShareNurtureMessage(delayMs: Long, model: NurtureViewModel, messageInfo: NurtureSendMessageInfo) {
    try {
        delay(delayMs)
        model.shareNurtureMessage(messageInfo)
    } catch (e: CancellationException) {
        Logs.d("Job cancelled", e)
    } catch (e: Exception) {
        Logs.e("Error delaying action", e)
    }
}
