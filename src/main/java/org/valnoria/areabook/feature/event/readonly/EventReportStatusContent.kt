/*
 * Draws a dropdown row for an event's verify status, with a label, icon and color all derived from
 * that status.
 */
package org.valnoria.areabook.feature.event.readonly

import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.ui.common.SimpleDropdownItemContent
import org.valnoria.areabook.core.ui.event.getContactStatusColor
import org.valnoria.areabook.core.ui.event.getContactStatusDisplayName
import org.valnoria.areabook.core.ui.event.contactStatusImageVector

internal class EventReportStatusContent(val eventStatus: EventVerifyStatus, val eventInfo: EventInfo) {
    /**
     * As a composable invoke operator, an instance is called like a function during composition,
     * and it recomputes the three values on each recomposition.
     */
    @Composable
    operator fun invoke() {
        // Only the label also depends on the event's contact type, so one status can read
        // differently from event to event while its icon and color stay the same.
        val contactStatus = eventStatus.getContactStatusDisplayName(eventInfo.contactType)
        val contactStatusIcon = eventStatus.contactStatusImageVector
        val contactStatusColor = eventStatus.getContactStatusColor()
        SimpleDropdownItemContent(
            contactStatus,
            contactStatusIcon,
            contactStatusColor,
        )
    }
}
