package org.valnoria.areabook.feature.event.readonly

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.event.EventReportStatusBar
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.event.getContactStatusColor
import org.valnoria.areabook.core.ui.event.getContactStatusDisplayName
import org.valnoria.areabook.core.ui.event.getContactStatusImageVector
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.event.R

@Composable
fun EventReadOnlyScreen(
    viewModel: EventReadOnlyViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        drawerParentVm = viewModel,
        drawerViewModel = drawerViewModel,
        navigationScreen = NavigationScreen.READ_ONLY_EVENT,
        content = {
            ScreenContent(viewModel)
        },
        title = { TitleContent(viewModel) },
        actions = { ToolbarActions(viewModel) },
    )
}

@Composable
private fun EventReportStatus(model: EventReadOnlyViewModel, eventInfo: EventInfo) {
    // Whether the status UI appears at all is decided by the view model, not by the event type.
    if (!model.shouldShowEventReportStatus(eventInfo)) {
        return
    }

    // Attempts choose from a dropdown of contact-type-specific statuses; every other event type
    // uses the shared status bar.
    if (eventInfo.eventType == EventType.ATTEMPT) {
        val eventStatuses = model.getContactEventStatuses(eventInfo.contactType)
        // Held only while this composable stays in composition, so the menu starts closed whenever
        // it is recreated.
        var showDropdown by remember { mutableStateOf(false) }

        Column {
            // Tapping the current status opens the list of selectable statuses
            Row(
                modifier = Modifier
                    .clickable { showDropdown = true }
                    .padding(horizontal = sideGutter, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = eventInfo.eventStatus.getContactStatusImageVector(),
                    contentDescription = null,
                    tint = eventInfo.eventStatus.getContactStatusColor(),
                )
                Spacer(Modifier.width(16.dp))
                Text(
                    text = eventInfo.eventStatus.getContactStatusDisplayName(eventInfo.contactType),
                    style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Light),
                )
                Spacer(Modifier.width(8.dp))
                Icon(Icons.Default.ArrowDropDown, contentDescription = null)
            }
            // Offset by the side gutter so the menu lines up with the row's padded start.
            DropdownMenu(
                expanded = showDropdown,
                onDismissRequest = { showDropdown = false },
                offset = DpOffset(sideGutter, 0.dp),
            ) {
                eventStatuses.forEach { status ->
                    DropdownMenuItem(
                        text = {
                            Text(status.getContactStatusDisplayName(eventInfo.contactType))
                        },
                        onClick = {
                            model.onEventStatusClicked(status, eventInfo)
                            showDropdown = false
                        },
                    )
                }
            }
        }
    } else {
        // The status the bar picks is passed back together with the event, the same as the
        // dropdown items.
        EventReportStatusBar(eventInfo.eventStatus) {
            model.onEventStatusClicked(it, eventInfo)
        }
    }
}

@Composable
private fun EventReportedNote(eventInfo: EventInfo) {
    // Unreported events never show a note, whatever text is stored.
    if (eventInfo.eventStatus == EventVerifyStatus.Unreported) {
        return
    }
    // Copied to a local so the blank check below smart-casts it to non-null for LabelValueItem.
    val lessonReport = eventInfo.lessonReport
    if (lessonReport.isNullOrBlank()) {
        return
    }
    // A note on an event that happened is hidden if any person on it is below full Abp privacy
    // level, even when the note text exists.
    if (eventInfo.happened && eventInfo.isAnyPersonNotFullAbpPrivacyLevel()) {
        return
    }
    val label = stringResource(
        if (eventInfo.missed && eventInfo.eventStatus != EventVerifyStatus.AwaitingResponse) {
            R.string.missed_note
        } else if (eventInfo.eventType == EventType.ATTEMPT) {
            R.string.contact_note
        } else {
            R.string.lesson_review
        }
    )
    LabelValueItem(label = label, value = lessonReport)
}
