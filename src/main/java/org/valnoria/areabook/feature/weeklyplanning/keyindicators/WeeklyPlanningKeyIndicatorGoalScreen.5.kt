package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType
import org.valnoria.areabook.core.data.dto.keyindicator.toDateNavigationType
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.date.DateNavigationToolbar
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.KeyIndicatorRecord
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningViewModel

@Composable
private fun KeyIndicatorTab(
    model: WeeklyPlanningKeyIndicatorGoalViewModel,
    weeklyPlanningViewModel: WeeklyPlanningViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    val selectedDate by model.dateFlow.collectAsStateWithLifecycle()
    val minDate by model.minDateFlow.collectAsStateWithLifecycle()
    val maxDate by model.maxDateFlow.collectAsStateWithLifecycle()
    // Read through .value rather than a delegate so the null check below smart-casts it and it can
    // be passed on as non-null.
    val keyIndicator = model.keyIndicatorFlow.collectAsStateWithLifecycle().value

    // Shows the loading indicator until the summary and both date bounds have arrived; the
    // selected date is not waited for.
    if (keyIndicator == null || minDate == null || maxDate == null) {
        PageLoadingProgressIndicator()
        return
    }

    // Collected only after loading finishes, so it is skipped while the indicator is shown.
    val selectedFrequency by model.selectedFrequencyFlow.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DateNavigationToolbar(
            date = selectedDate,
            dateNavigationType = selectedFrequency.toDateNavigationType(),
            minDate = minDate!!,
            maxDate = maxDate!!,
            onDateSet = { model.selectedDateFlow.value = it },
        )

        KeyIndicatorTabContent(
            viewModel = model,
            weeklyPlanningViewModel = weeklyPlanningViewModel,
            personItemViewModel = personItemViewModel,
            keyIndicator = keyIndicator,
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
fun KeyIndicatorTabContent(
    viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    weeklyPlanningViewModel: WeeklyPlanningViewModel,
    personItemViewModel: PersonItemViewModel,
    keyIndicator: KeyIndicatorSummary,
    modifier: Modifier
) {
    val allowGoalChange by viewModel.allowGoalChangeFlow.collectAsStateWithLifecycle()
    val keyIndicatorType = KeyIndicatorType.from(keyIndicator.keyIndicatorId)
    // Also read through .value so the null check below smart-casts it.
    val topLevelPotentialKeyIndicator = viewModel.potentialKeyIndicatorsFlow.collectAsStateWithLifecycle().value

    if (topLevelPotentialKeyIndicator == null) {
        PageLoadingProgressIndicator()
        return
    }

    val potentialKeyIndicatorType = topLevelPotentialKeyIndicator.potentialKeyIndicatorType

    // An id with no matching KeyIndicatorType, or a summary with no potential type, shows the
    // empty state instead of a section.
    if (keyIndicatorType == null || potentialKeyIndicatorType == null) {
        NoDataAvailable()
        return
    }

    // The potential section shown depends on the kind of potential key indicator
    when (potentialKeyIndicatorType) {
        KeyIndicatorType.NEW_PEOPLE -> PotentialSectionForNewPeopleBeingTaught(viewModel, weeklyPlanningViewModel, allowGoalChange, keyIndicator, modifier = modifier)
        KeyIndicatorType.LESSON_TAUGHT_WITH_MEMBER_PRESENT -> PotentialSectionForEvents(viewModel, allowGoalChange, keyIndicator, topLevelPotentialKeyIndicator, modifier = modifier)
        else -> PotentialSectionForPeople(viewModel, personItemViewModel, allowGoalChange, keyIndicator, topLevelPotentialKeyIndicator, modifier = modifier)
    }
}

// Builds an event from the record and its event info and opens it
private fun openEvent(model: WeeklyPlanningKeyIndicatorGoalViewModel, record: KeyIndicatorRecord, info: EventInfo) {
    // Only the id, type and status are set; all other fields keep the defaults from Event().
    val event = Event()
    event.id = record.eventId
    event.eventType = info.eventType
    event.eventStatus = info.eventStatus

    model.onEventClicked(event)
}

private fun showKeyIndicatorInfo(model: WeeklyPlanningKeyIndicatorGoalViewModel, keyIndicator: KeyIndicatorSummary) {
    model.onKeyIndicatorInfoClicked(keyIndicator)
}

private fun toggleExpanded(expanded: MutableState<Boolean>) {
    expanded.value = !expanded.value
}

private fun onKeyIndicatorActualClicked(model: WeeklyPlanningKeyIndicatorGoalViewModel, record: KeyIndicatorRecord) {
    model.onKeyIndicatorActualClicked(record)
}

private fun onKeyIndicatorActualClickedAgain(model: WeeklyPlanningKeyIndicatorGoalViewModel, record: KeyIndicatorRecord) {
    model.onKeyIndicatorActualClicked(record)
}

private fun records(state: State<List<KeyIndicatorRecord>>): List<KeyIndicatorRecord> = state.value

/**
 * Returns a new state on every call, so the caller must remember it or it resets to collapsed on
 * recomposition.
 */
private fun expandedState(): MutableState<Boolean> = mutableStateOf(false)

private var MutableState<Boolean>.isExpanded: Boolean
    get() = value
    set(value) {
        this.value = value
    }
