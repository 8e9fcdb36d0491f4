/*
 * Waits delayMs, then navigates to the person's teaching record route; a general failure,
 * including one thrown by navigate, is logged as an error instead of escaping.
 */
package org.valnoria.areabook.feature.people

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.database.entities.Person

internal suspend fun PeopleViewModel.delayedLongPressedPersonViewClick(
    delayMs: Long,
    person: Person,
) {
    try {
        delay(delayMs)
        navigate(getTeachingRecordRoute(person))
    } catch (e: CancellationException) {
        // Cancellation is caught ahead of the general Exception branch and is not rethrown, so a
        // cancelled wait logs quietly, skips navigation and ends normally.
        Logs.d("Job cancelled", e)
    } catch (e: Exception) {
        Logs.e("Error delaying action", e)
    }
}
