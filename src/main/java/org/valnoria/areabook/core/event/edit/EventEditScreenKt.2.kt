package org.valnoria.areabook.core.event.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.YesNoRadioButtons
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
private fun AttemptedStatus(
    eventEditViewModel: EventEditViewModel
) {
    val showEventReportStatus by eventEditViewModel.showEventReportStatusFlow.collectAsStateWithLifecycle()
    val eventStatus by eventEditViewModel.eventStatusFlow.collectAsStateWithLifecycle()
    val isAttempted by eventEditViewModel.isAttemptedFlow.collectAsStateWithLifecycle()
    val eventType by eventEditViewModel.eventTypeFlow.collectAsStateWithLifecycle()

    // Attempt-type events get their report through ContactReport, so the attempted question is
    // asked only for missed events of other types.
    if (showEventReportStatus && eventStatus.missedStatus && eventType != EventType.ATTEMPT) {
        YesNoRadioButtons(
            selected = { isAttempted == it },
            onSelected = { eventEditViewModel.isAttemptedFlow.value = it },
            label = stringResource(R.string.attempted)
        )
    }
}

@Composable
private fun BackupSwitch(
    eventEditViewModel: EventEditViewModel
) {
    val eventStatus by eventEditViewModel.eventStatusFlow.collectAsStateWithLifecycle()
    val isDateSelected by eventEditViewModel.isDateSelectedFlow.collectAsStateWithLifecycle()
    val isBackup by eventEditViewModel.isBackupEventFlow.collectAsStateWithLifecycle()

    // Backup can be set only while the event is unreported and has a date.
    if (eventStatus == EventVerifyStatus.Unreported && isDateSelected) {
        LabeledSwitch(
            text = stringResource(R.string.backup),
            checked = isBackup,
            onCheckedChange = { eventEditViewModel.onBackupSwitchChanged(it) },
        )
    }
}

@Composable
private fun AskedForReferralsToggle(
    eventEditViewModel: EventEditViewModel
) {
    val isBackupEvent by eventEditViewModel.isBackupEventFlow.collectAsStateWithLifecycle()
    // Each check returns before the next flow is collected, so later flows are only collected once
    // the earlier conditions pass.
    if (isBackupEvent) return

    val eventType by eventEditViewModel.eventTypeFlow.collectAsStateWithLifecycle()
    if (eventType != EventType.TEACHING) return

    val eventStatus by eventEditViewModel.eventStatusFlow.collectAsStateWithLifecycle()
    if (!eventStatus.happened) return

    val isEventTimeNowOrInPast by eventEditViewModel.isEventTimeNowOrInPastFlow.collectAsStateWithLifecycle()
    if (!isEventTimeNowOrInPast) return

    val askedForReferrals by eventEditViewModel.askedForReferralsFlow.collectAsStateWithLifecycle()

    // The icon's own 8.dp padding is taken off the gutter so the icon lines up with the side gutter
    Row(
        modifier = Modifier.padding(start = sideGutter - 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier
                .clickable { eventEditViewModel.onAskedForReferralInfoIconClicked() }
                .padding(8.dp),
            tint = MaterialTheme.colorScheme.primary,
        )

        LabeledSwitch(
            text = stringResource(R.string.asked_who_would_be_interested),
            checked = askedForReferrals,
            startPadding = 8.dp,
            onCheckedChange = { eventEditViewModel.askedForReferralsFlow.value = it },
        )
    }
}

@Composable
private fun ContactReport(
    eventEditViewModel: EventEditViewModel,
) {
    val eventType by eventEditViewModel.eventTypeFlow.collectAsStateWithLifecycle()

    // Renders nothing for any type other than ATTEMPT, and nothing while the report status is
    // hidden.
    if (eventType != EventType.ATTEMPT) return

    val showEventReportStatus by eventEditViewModel.showEventReportStatusFlow.collectAsStateWithLifecycle()
    if (!showEventReportStatus) return

    val eventStatus by eventEditViewModel.eventStatusFlow.collectAsStateWithLifecycle()

    NewContactReport(
        eventEditViewModel,
        eventStatus,
    )

    // The reported note appears only once the event has a status other than Unreported.
    if (eventStatus != EventVerifyStatus.Unreported) {
        EventReportedNote(
            eventEditViewModel,
        )
    }

    if (eventEditViewModel.isSacramentInvitation()) {
        EventSacramentInvitation(
            eventEditViewModel,
        )
    }

    // The trailing space is added only when the report is shown, because the early returns skip it
    // otherwise.
    Spacer(modifier = Modifier.height(16.dp))
}
