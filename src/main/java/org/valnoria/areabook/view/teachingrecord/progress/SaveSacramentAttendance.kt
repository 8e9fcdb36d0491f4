/*
 * Handles a sacrament attendance save tap. It saves the record off the caller's thread, refreshes
 * the cached person's attendance sections, and then re-enables the button.
 */
package org.valnoria.areabook.view.teachingrecord.progress

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.areabook.data.dto.event.SacramentAttendanceInfo

internal suspend fun TeachingRecordProgressPresenter.saveSacramentAttendanceClick(
    sacramentAttendanceInfo: SacramentAttendanceInfo,
    teachingRecordProgressView: TeachingRecordProgressView,
) {
    try {
        // Only the save runs on Dispatchers.Default, and the view updates after it run back on the
        // caller's context.
        withContext(Dispatchers.Default) {
            sacramentAttendanceService.saveSacramentAttendance(sacramentAttendanceInfo)
        }
        // With no cached person the refresh is skipped, but the button is still re-enabled.
        cachedPerson?.let { person ->
            handleSacramentAttendanceSummary(person)
            handleSacramentAttendance(person)
        }
        teachingRecordProgressView.enableSacramentAttendanceClick()
    } catch (e: CancellationException) {
        // cancellation is ignored
    } catch (t: Exception) {
        // On failure the button is re-enabled before the error is reported, while on cancellation
        // it is left as it was.
        teachingRecordProgressView.enableSacramentAttendanceClick()
        errorUpdatingAttendance(t)
    }
}
