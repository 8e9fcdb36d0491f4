/*
 * Renders a weekly availability editor inside the shared edit scaffold, with one section per day
 * of the week and one checkbox per time of day. The view model supplies two streams: a loaded
 * flag, and a map from each day to its stored availability entries. Until loading finishes, only a
 * progress indicator is drawn. A checkbox is checked when that day's list holds an entry matching
 * both its day and its time of day. Every tap is forwarded to the view model, which owns the
 * state. The new state then flows back through the map and redraws the boxes.
 */
package org.valnoria.areabook.feature.teachingrecord.availability

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.DayOfWeek
import org.valnoria.areabook.core.data.dto.people.PersonAvailabilityTimeOfDay
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.LabeledCheckbox
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.extensions.displayName
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.teachingrecord.R

@Composable
fun PersonAvailabilityScreen(
    viewModel: PersonAvailabilityViewModel
) {
    AppEditScaffold(
        viewModel,
        viewModel,
        { ScreenContent(viewModel) },
        NavigationScreen.PERSON_AVAILABILITY,
    )
}

@Composable
private fun ScreenContent(viewModel: PersonAvailabilityViewModel) {
    // This sits before the loading check, so dialogs can appear even while the page is still
    // loading.
    DialogHandler(viewModel = viewModel)

    val availabilityState = viewModel.personAvailabilityMapFlow.collectAsStateWithLifecycle()
    val dataLoaded by viewModel.dataLoadedFlow.collectAsStateWithLifecycle()

    // Returning early keeps the grid off screen, so checkboxes are never drawn from a map that has
    // not loaded yet.
    if (dataLoaded.not()) {
        PageLoadingProgressIndicator()
        return
    }

    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
    ) {
        // DayOfWeek values run from Monday to Sunday, so the sections always appear in that order.
        DayOfWeek.values().forEach { dayOfWeek ->

            val onAllWeekDayTapCallback = remember(viewModel, dayOfWeek) {
                { viewModel.onAllWeekDayTap(dayOfWeek) }
            }

            // The title is the enum name, such as MONDAY, not a localized label. The button state
            // is asked of the view model for each day during composition.
            SectionHeader(
                title = dayOfWeek.toString(),
                sideGutter = sideGutter - 8.dp,
                actionText = stringResource(id = R.string.all),
                onActionClick = onAllWeekDayTapCallback,
                isButtonChecked = true,
                buttonState = viewModel.getAllDayOfWeekState(dayOfWeek),
            )

            PersonAvailabilityTimeOfDay.entries.forEach { timeOfDay ->
                val labeledCheckBoxText = timeOfDay.displayName
                // A null map, or a day with no list, counts as unchecked. For example, if TUESDAY
                // holds only a MORNING entry, only Tuesday's morning box is checked.
                val checked = availabilityState.value?.get(dayOfWeek)?.any {
                    it.timeOfDay == timeOfDay && it.dayOfWeek == dayOfWeek
                } ?: false

                // Remembering the lambda for each day and time-of-day pair keeps the same instance
                // across recompositions, rather than handing the checkbox a new callback each
                // time.
                val onCheckedChange = remember(viewModel, dayOfWeek, timeOfDay) {
                    { isChecked: Boolean -> viewModel.onTimeOfDayCheckboxTap(dayOfWeek, timeOfDay, isChecked) }
                }

                LabeledCheckbox(
                    label = labeledCheckBoxText,
                    checked = checked,
                    onCheckedChange = onCheckedChange
                )
            }
        }
    }
}
