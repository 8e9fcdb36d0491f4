/*
 * Draws a status bar for an event report: the selected status's display name fills the left side
 * and three tappable status icons follow it. Each EventStatusIcon decides between filled and
 * outlined artwork by comparing its own status with the selected one. Taps only call
 * onStatusClicked and change no state here, so the caller must pass the new status back in for the
 * icons to update. A preview sets the shared applicationContext and renders the bar inside
 * AppTheme.
 */
package org.valnoria.areabook.core.event

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.MutableStateFlow

import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.ui.event.eventStatusDisplayName
import org.valnoria.areabook.core.ui.event.filledStatusIconResId
import org.valnoria.areabook.core.ui.event.outlinedStatusIconResId
import org.valnoria.areabook.core.ui.event.getStatusColor
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.eventStatusIconSpacing
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
fun EventReportStatusBar(
    eventStatus: EventVerifyStatus,
    onStatusClicked: (EventVerifyStatus) -> Unit,
    modifier: Modifier = Modifier,
) {

    val statusDisplayName = eventStatus.eventStatusDisplayName
    Row(
        modifier = modifier
            .background(color = MaterialTheme.colorScheme.surface, shape = RectangleShape)
            .padding(
                horizontal = sideGutter,
                vertical = 8.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
            // weight(1f) gives the name all width the icons leave, so the icons stay packed at the
            // end of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = statusDisplayName,
                style = MaterialTheme.typography.titleLarge
                    .copy(fontWeight = FontWeight.Light)
            )

            // Icons appear in this fixed order, and each receives the same selected status and
            // callback.
            EventStatusIcon(
                status = EventVerifyStatus.Unreported,
                selectedStatus = eventStatus,
                onStatusClicked = onStatusClicked,
            )
            EventStatusIcon(
                status = EventVerifyStatus.MissedUnknown,
                selectedStatus = eventStatus,
                onStatusClicked = onStatusClicked,
            )
            EventStatusIcon(
                status = EventVerifyStatus.ContactedOrTaught,
                selectedStatus = eventStatus,
                onStatusClicked = onStatusClicked,
            )
    }
}

@Preview
@Composable
private fun EventReportStatusBarPreview() {
    // Sets the shared applicationContext from the composition before the themed bar is built.
    applicationContext = LocalContext.current
    // The theme reads its color from a flow, so a fixed Red flow is enough for the preview.
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        EventReportStatusBar(
            eventStatus = EventVerifyStatus.Unreported,
            onStatusClicked = {}
        )
    }
}

@Composable
fun EventStatusIcon(
    status: EventVerifyStatus,
    selectedStatus: EventVerifyStatus,
    onStatusClicked: (EventVerifyStatus) -> Unit,
) {
    // Unreported only matches itself; other statuses match on whether the event happened
    val isFilled =
        if (status == EventVerifyStatus.Unreported || selectedStatus == EventVerifyStatus.Unreported)
            // With Unreported selected, only the Unreported icon is filled; with any other status
            // selected, Unreported stays outlined and each other icon is filled when its happened
            // flag matches the selected one's.
            status == selectedStatus
        else
            status.happened == selectedStatus.happened
    val icon = if (isFilled) status.filledStatusIconResId else status.outlinedStatusIconResId
    // Outlined icons use the neutral onSurface color, so only filled icons carry the status color.
    val iconColor = if (isFilled) status.getStatusColor() else MaterialTheme.colorScheme.onSurface
    // The first padding spaces icons apart outside the click area, while the inner 8dp padding
    // enlarges the touch target. SrcIn tinting recolors the image and keeps its alpha.
    Image(
        painter = painterResource(icon),
        contentDescription = status.eventStatusDisplayName,
        modifier = Modifier
            .padding(start = eventStatusIconSpacing)
            .clickable { onStatusClicked(status) }
            .padding(8.dp),
        colorFilter = ColorFilter.tint(iconColor, BlendMode.SrcIn)
    )
}
