package org.valnoria.areabook.core.event.edit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler

@Composable
private fun ScreenContent(model: EventEditViewModel) {
    // DialogHandler is called before the loading check so dialogs can still show while data is
    // loading.
    DialogHandler(model)

    val dataLoaded by model.dataLoadedFlow.collectAsStateWithLifecycle()
    // Until data is loaded only the progress indicator is composed, so the sections never read
    // flows before they are filled.
    if (!dataLoaded) {
        PageLoadingProgressIndicator()
        return
    }

    Box {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = 16.dp)
        ) {
            // The feature flag picks the whole section layout, and only one of the two layouts is
            // ever composed.
            if (isEnabled(Feature.NEW_WEEKLY_PLANNING)) {
                ScrollableContentNew(model)
            } else {
                ScrollableContent(model)
            }
        }

        // Declared after the Column inside the Box so the saving indicator is drawn over the form,
        // not in place of it.
        val savingEvent by model.savingEventFlow.collectAsStateWithLifecycle()
        if (savingEvent) {
            PageLoadingProgressIndicator()
        }
    }
}

@Composable
private fun ScrollableContent(model: EventEditViewModel) {
    EventReportStatus(model)
    Spacer(Modifier.height(8.dp))
    EventQuickNote(model)
    FindingPlanMessage(model)
    DataPrivacyMessage(model)
    AttemptedStatus(model)
    EventType(model)
    FindingApproach(model)
    AskedForReferralsToggle(model)

    val showContactTypeInContactReport by model.showContactTypeInContactReportFlow.collectAsStateWithLifecycle()
    // The contact type is shown here only when it is not already part of the contact report.
    if (!showContactTypeInContactReport) {
        EventContactType(model)
    }

    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    // Attempt events never show the reported note.
    if (eventType != EventType.ATTEMPT) {
        EventReportedNote(model)
    }

    EventTitle(model)
    EventUnreportedNote(model)
    EventConfirmedToggle(model)
    EventDateAndTime(model)
    EventNotification(model)
    EventRepeat(model)
    BackupSwitch(model)
    EventAddress(model)
    EventLocation(model)
    EventPeople(model)
    MembersInvolved(model)
}

@Composable
private fun ScrollableContentNew(model: EventEditViewModel) {
    // Shared between the participating, details and location sections
    val sectionState = rememberSaveable { mutableStateOf<String?>(null) }

    EventQuickNote(model)
    AskedForReferralsToggle(model)
    EventTitle(model)
    ContactReport(model)
    UnreportedLessonReport(model)
    AbpSpacerDivider()
    PeopleParticipating(model, sectionState)
    ReportedLessonReport(model)
    LessonOutline(model)
    AbpSpacerDivider()
    EventDetails(model, sectionState)
    AbpSpacerDivider()
    LocationDetails(model, sectionState)
    EventButtons(model)
}

@Composable
private fun SetDateToggle(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    LabeledSwitch(
        stringResource(R.string.set_date),
        checked,
        onCheckedChange = onCheckedChange,
    )
}

@Composable
private fun TitleContent(model: EventEditViewModel) {
    // A null eventId means the screen is creating an event, not editing one.
    val isNewEvent = model.eventId == null
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()

    Text(
        stringResource(
            when {
                // The finding plan title takes priority over any event type title.
                model.weeklyPlanningFindingEvent -> R.string.finding_plan
                eventType == EventType.ATTEMPT ->
                    if (isNewEvent) R.string.add_contact_event else R.string.edit_contact_event
                eventType == EventType.TEACHING ->
                    if (isNewEvent) R.string.add_teaching_event else R.string.edit_teaching_event
                else -> if (isNewEvent) R.string.add_event else R.string.edit_event
            }
        )
    )
}
