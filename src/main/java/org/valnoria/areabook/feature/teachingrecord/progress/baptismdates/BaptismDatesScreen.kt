/*
 * Compose UI for editing one record's baptism-related dates, driven entirely by
 * BaptismDatesViewModel. The scaffold gets the same view model as both its base model and its edit
 * model, and the content is built only after the view model's loaded flag turns true. Each section
 * collects a view-model flow with lifecycle awareness and writes edits straight back into that
 * flow's value. The one exception is a non-null scheduled date, which goes through a view-model
 * callback. The baptism and confirmation fields are coupled: changing the baptism date clears the
 * confirmation date, and confirmation stays hidden until a baptism date exists.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.baptismdates

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Link
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import org.valnoria.areabook.core.extensions.formatMedium
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.TrainingBanner
import org.valnoria.areabook.core.ui.date.DateField
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.teachingrecord.R

@Composable
internal fun BaptismDatesScreen(viewModel: BaptismDatesViewModel) {
    AppEditScaffold(
        viewModel = viewModel,
        editViewModel = viewModel,
        screen = NavigationScreen.BAPTISM_DATES,
        titleResId = R.string.baptism_dates,
        screenContent = { ScreenContent(viewModel) },
    )
}

@Composable
private fun ScreenContent(model: BaptismDatesViewModel) {
    DialogHandler(model)

    // This runs on every ON_START, not just on first composition, so returning to the screen from
    // elsewhere or from the background calls onViewStarted again.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        model.onViewStarted()
    }

    val dataLoaded by model.dataLoadedFlow.collectAsStateWithLifecycle()
    // Until loading finishes, only the spinner shows; the early return keeps every section below
    // from composing before then.
    if (!dataLoaded) {
        PageLoadingProgressIndicator()
        return
    }

    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = 16.dp)
    ) {
        // All sections share one scrolling column, so the whole form scrolls as a unit, with extra
        // padding at the bottom.
        ScrollableContent(model)
    }
}

@Composable
private fun ScrollableContent(model: BaptismDatesViewModel) {
    // The call order here is the top-to-bottom order of the sections on screen.
    BaptismFormTrainingBanner(model)
    ScheduledBaptismDate(model)
    DateOfBaptism(model)
    DateOfConfirmation(model)
    BaptismInterviewQuestions(model)
    CovenantPathProgressReport(model)
}

@Composable
private fun CovenantPathProgressReport(model: BaptismDatesViewModel) {
    // The same feature check picks both the switch label and the header, so the two texts always
    // come from the same naming scheme.
    val showProgressRecordText =
        if (Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled()) R.string.show_on_covenant_path_progress_report
        else R.string.show_on_progress_record
    val headerText =
        if (Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled()) R.string.covenant_path_progress_report
        else R.string.progress_record

    val showOnProgressRecordSwitchState by model.showOnProgressRecordSwitchFlow.collectAsStateWithLifecycle()
    SectionHeader(
        title = stringResource(headerText),
        imageButtonAction = model::onShowProgressRecordInfoClicked,
        imageButtonResId = R.drawable.ic_training_30dp,
    )
    // Toggling sets the flow value directly; no view-model method runs on change.
    LabeledSwitch(
        label = stringResource(showProgressRecordText),
        checked = showOnProgressRecordSwitchState,
        onCheckedChange = { model.showOnProgressRecordSwitchFlow.value = it }
    )
}

@Composable
private fun BaptismInterviewQuestions(model: BaptismDatesViewModel) {
    Row(
        modifier = Modifier.padding(horizontal = sideGutter),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's content description reuses the button's text, so assistive tools announce the
        // same label for both.
        Icon(
            imageVector = Icons.Rounded.Link,
            contentDescription = stringResource(R.string.baptism_interview_quest),
            tint = MaterialTheme.colorScheme.primary,
        )
        Spacer(Modifier.width(8.dp))
        TextButton(
            onClick = model::moveToPreachMyGospelInterviewQuestions,
            content = {
                Text(text = stringResource(R.string.baptism_interview_quest))
            }
        )
    }
}

@Composable
private fun DateOfBaptism(model: BaptismDatesViewModel) {
    val dateBaptizedState by model.dateBaptizedFlow.collectAsStateWithLifecycle()
    DateField(
        date = dateBaptizedState,
        onDateChange = {
            model.dateBaptizedFlow.value = it
            model.confirmationDateFlow.value = null
        },
        label = stringResource(R.string.baptized_date),
        maxDate = LocalDate.now(),
        dateFormatter = { localDate -> localDate.formatMedium() },
    )
}

@Composable
private fun DateOfConfirmation(model: BaptismDatesViewModel) {
    val confirmedDateState by model.confirmationDateFlow.collectAsStateWithLifecycle()
    val baptizedDateState by model.dateBaptizedFlow.collectAsStateWithLifecycle()
    // The confirmation date is only offered once a baptism date is set
    if (baptizedDateState == null) return
    // This field is bounded below by the baptism date and above by today.
    DateField(
        date = confirmedDateState,
        onDateChange = {
            model.confirmationDateFlow.value = it
        },
        minDate = baptizedDateState,
        label = stringResource(R.string.confirmed_date),
        maxDate = LocalDate.now(),
        dateFormatter = { localDate -> localDate.formatMedium() },
    )
}

@Composable
private fun ScheduledBaptismDate(model: BaptismDatesViewModel) {
    val scheduledBaptismDate: LocalDate? by model.scheduledBaptizedFlow.collectAsStateWithLifecycle()
    DateField(
        date = scheduledBaptismDate,
        onDateChange = {
            if (it != null) model.onScheduledBaptismDateChanged(it) else model.scheduledBaptizedFlow.value = null
        },
        label = stringResource(R.string.scheduled_baptism),
        dateFormatter = { localDate -> localDate.formatMedium() },
    )
}

@Composable
private fun BaptismFormTrainingBanner(model: BaptismDatesViewModel) {
    val trainingItems by model.trainingItemsFlow.collectAsStateWithLifecycle()
    // A null list hides the banner entirely; an empty list still shows it with counts of 0 and 0.
    val trainingVal = trainingItems ?: return

    // Only pairs whose second value is exactly true count as complete. For example, [(a, true),
    // (b, null), (c, false)] gives 1 complete out of 3.
    val itemsComplete = trainingVal.count { it.second == true }
    val numberOfNewThings = trainingVal.size

    TrainingBanner(
        title = stringResource(R.string.baptism_form_process),
        onClick = model::onTrainingBannerClicked,
        subtitle = stringResource(R.string.number_complete, itemsComplete.toLong(), numberOfNewThings.toLong()),
    )
}
