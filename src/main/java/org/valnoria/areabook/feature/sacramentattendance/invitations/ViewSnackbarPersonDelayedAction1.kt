/*
 * After waiting delay milliseconds, sets the view model's bottom-sheet person id to this person's
 * id; cancelling the running coroutine before then stops that.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.database.entities.Person

class ViewSnackbarPersonDelayedAction1(
    private val delay: Long,
    private val viewModel: ChurchInvitationListViewModel,
    private val person: Person
) {
    suspend operator fun invoke() {
        try {
            delay(delay)
            viewModel.bottomSheetPersonIdFlow.value = person.id
        } catch (e: CancellationException) {
            // Cancellation is logged at debug level and not rethrown, so the id stays unset; other
            // exceptions are logged as errors.
            Logs.d("Job cancelled", e)
        } catch (e: Exception) {
            "Error delaying action".let { Logs.e(it, e) }
        }
    }
}
