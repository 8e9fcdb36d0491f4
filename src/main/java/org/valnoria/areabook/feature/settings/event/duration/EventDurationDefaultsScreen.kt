/*
 * Edit screen for default event durations. The public composable hands one view model to
 * AppEditScaffold twice, as screen model and edit model, with ScreenContent as the body.
 * ScreenContent shows a loading indicator until the view model's data-loaded flow is true. It then
 * shows a label and a two-column grid of numeric text fields, one per event type. Each field reads
 * and writes a flow the view model returns for that type, so edits land directly in that flow's
 * value.
 */
package org.valnoria.areabook.feature.settings.event.duration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.extensions.removeNonNumericCharacters
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.TinyLabel
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.event.displayNameResourceId
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.settings.R

/**
 * Expression-bodied wrapper; the title and navigation screen are fixed here and everything else
 * comes from the view model.
 */
@Composable
fun EventDurationDefaultsScreen(viewModel: EventDurationDefaultsViewModel) =
    AppEditScaffold(
        viewModel = viewModel,
        editViewModel = viewModel,
        screenContent = { ScreenContent(viewModel) },
        screen = NavigationScreen.EVENT_DURATION_DEFAULTS,
        titleResId = R.string.event_duration_defaults,
    )

@Composable
private fun ScreenContent(
    model: EventDurationDefaultsViewModel,
) {
    // DialogHandler is given the model before the loading check, so it is composed in both
    // branches.
    DialogHandler(model)

    // Collected with lifecycle awareness, so this recomposes when the flow flips; while it is
    // false only the progress indicator is shown.
    if (!model.dataLoadedFlow.collectAsStateWithLifecycle().value) {
        PageLoadingProgressIndicator()

    } else {
        Column(
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ScrollableContent(model = model)
        }
    }
}

@Composable
private fun ScrollableContent(
    model: EventDurationDefaultsViewModel,
) {
    TinyLabel(
        text = stringResource(R.string.default_event_duration_in_minutes),
        modifier = Modifier.padding(horizontal = sideGutter, vertical = 8.dp),
    )

    // The grid's own lazy layout does the scrolling; two fixed columns put event types side by
    // side in pairs.
    LazyVerticalGrid(GridCells.Fixed(2)) {
        // Items are keyed by eventTypeId, so each field stays tied to its event type across list
        // changes; keys must be unique within the grid.
        items(model.eventTypes, key = { it.eventTypeId }) { eventType ->
            val eventDurationFlow = model.getEventDurationFlow(eventType)

            // An event type with no duration flow gets an empty cell instead of a field.
            if (eventDurationFlow != null) {
                // Input keeps only digits, and maxByteLength 3 (one byte a digit) caps a duration at 999 minutes. The
                // change lambda is remembered per flow, so each recomposition reuses the same
                // lambda until a different flow is passed.
                AbpTextField(
                    value = eventDurationFlow.collectAsStateWithLifecycle().value,
                    onValueChange = remember(eventDurationFlow) { { eventDurationFlow.value = it.removeNonNumericCharacters() } },
                    label = stringResource(eventType.displayNameResourceId),
                    maxByteLength = 3,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
            }
        }
    }
}
