/*
 * Shows an undo snackbar after a suggested person is snoozed, with a message chosen by snooze
 * type. When the snackbar closes, it asks the view model to dismiss the suggestion or to undo it
 * for that person id.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.State
import org.valnoria.areabook.core.data.dto.calendar.TemporalTimeType
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.core.strings.toResourceString

internal suspend fun snackbarHostContentUndoSnoozeSuggestion(
    personIdState: State<String?>,
    state: SnackbarHostState,
    undoLabel: String,
    viewModel: CalendarViewModel,
    snoozeTypeState: State<TemporalTimeType?>,
    personNameState: State<String?>,
    dateState: State<Long?>,
) {
    // The person id and the snooze type must both be non-null, or nothing is shown. The name may
    // still be null and is passed to the strings as it is.
    val personNameId = personIdState.value ?: return
    snoozeTypeState.value ?: return
    val snoozeLabel = when (snoozeTypeState.value!!) {
        TemporalTimeType.DISMISS ->
            R.string.person_has_been_snoozed_for_num_days.toResourceString(personNameState.value, 60L)
        TemporalTimeType.TIMESTAMP ->
            R.string.person_has_been_snoozed_until_date.toResourceString(personNameState.value, dateState.value!!.formatDateMedium())
        TemporalTimeType.NEXT_MONTH ->
            R.string.person_has_been_snoozed_for_one_month.toResourceString(personNameState.value)
        TemporalTimeType.NEXT_WEEK ->
            R.string.person_has_been_snoozed_for_one_week.toResourceString(personNameState.value)
        TemporalTimeType.NEXT_DAY ->
            R.string.person_has_been_snoozed_until_tomorrow.toResourceString(personNameState.value)
    }
    when (state.showSnackbar(snoozeLabel, undoLabel, duration = SnackbarDuration.Long)) {
        SnackbarResult.Dismissed -> viewModel.dismissSnoozeSuggestionPerson()
        SnackbarResult.ActionPerformed -> viewModel.onUndoSnoozeSuggestedPerson(personNameId)
    }
}
