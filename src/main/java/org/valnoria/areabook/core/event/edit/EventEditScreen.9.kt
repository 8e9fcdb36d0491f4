package org.valnoria.areabook.core.event.edit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.event.EventStatusButtons
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.StatusHeader
import org.valnoria.areabook.core.ui.event.getFilledStatusIconResId
import org.valnoria.areabook.core.ui.event.getStatusColor

/**
 * Renders nothing unless the event is a teaching event, report status is shown, and the status is
 * still Unreported. Each flow is collected only once the check before it passes.
 */
@Composable
private fun UnreportedLessonReport(model: EventEditViewModel) {
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    if (eventType != EventType.TEACHING) return

    val showEventReportStatus: Boolean by model.showEventReportStatusFlow.collectAsStateWithLifecycle()
    if (!showEventReportStatus) return

    val eventStatus by model.eventStatusFlow.collectAsStateWithLifecycle()
    if (eventStatus != EventVerifyStatus.Unreported) return

    // Past the checks above, the icon and buttons always show the Unreported status.
    StatusHeader(
        title = stringResource(R.string.lesson_report),
        statusContent = {
            Icon(
                painter = painterResource(id = eventStatus.getFilledStatusIconResId()),
                contentDescription = null,
                tint = eventStatus.getStatusColor()
            )
        },
    )
    SectionHeader(
        stringResource(R.string.did_lesson_happen)
    )
    // Remembered per model so each recomposition passes the same callback object to the buttons
    // instead of a fresh method reference.
    EventStatusButtons(status = eventStatus, onStatusClicked = remember(model) { model::onEventStatusClicked })
    Spacer(modifier = Modifier.height(16.dp))
}
