/*
 * Shows a read-only record of one stopped-teaching drop inside a drawer scaffold, with editing
 * actions offered only when the view model allows them. The body, the toolbar and the
 * set-to-interested dialog each collect the view model's flows with lifecycle awareness: drop info
 * drives the body, the edit-allowed flag drives both the toolbar edit icon and the bottom buttons,
 * and the time input type is read only while the dialog is open. Every user action goes back to
 * the view model as a callback, and the view model is notified each time the screen starts.
 */
package org.valnoria.areabook.feature.stopteaching.readonly

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.domain.DropInfo
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.CenterButton
import org.valnoria.areabook.core.ui.common.CenterTextButton
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.person.toPersonStatusString
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.feature.stopteaching.R
import org.valnoria.areabook.feature.stopteaching.formattedDropDate
import org.valnoria.areabook.feature.stopteaching.formattedFollowupDate

@Composable
fun StopTeachingReadOnlyScreen(
    viewModel: StopTeachingReadOnlyViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.STOP_TEACHING_READ_ONLY,
        screenContent = {
            ScreenContent(viewModel)
        },
        title = {
            Text(stringResource(R.string.stopped_teaching))
        },
        actions = {
            ToolbarActions(viewModel)
        },
    )
}

@Composable
private fun ScreenContent(model: StopTeachingReadOnlyViewModel) {
    DialogHandler(model)

    // This runs on every ON_START event, not just the first composition, so returning to this
    // screen calls onViewStarted again.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        model.onViewStarted()
    }

    val dropInfo = model.dropInfoFlow
        .collectAsStateWithLifecycle()
        .value
    // Null means the drop info is not available yet; the progress indicator takes the place of the
    // whole body, and the early return skips composing anything else.
    if (dropInfo == null) { PageLoadingProgressIndicator(); return@ScreenContent }

    // The column scrolls because the optional label rows plus the buttons can be taller than the
    // screen.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScrollableContent(dropInfo, model)
    }
}

@Composable
private fun ScrollableContent(
    info: DropInfo,
    model: StopTeachingReadOnlyViewModel,
) {
    val drop = info.targetDrop
    with(drop) {
        // Local copies let the null checks below smart-cast createdBy and note to non-null; Kotlin
        // cannot smart-cast properties declared in another module.
        val createdBy = createdBy
        val note = note
        LabelValueItem(label = stringResource(R.string.date), value = drop.formattedDropDate)
        LabelValueItem(label = stringResource(R.string.reason), value = status.toPersonStatusString())
        if (!note.isNullOrBlank()) LabelValueItem(label = stringResource(R.string.note), value = note)
        // The null check is on alertDate, but the shown text comes from formattedFollowupDate on
        // the drop.
        if (alertDate != null) LabelValueItem(label = stringResource(R.string.follow_up_on), value = drop.formattedFollowupDate)
        if (createdBy != null) LabelValueItem(label = stringResource(R.string.stopped_by), value = createdBy)
    }

    // The count line appears only for repeat drops: a dropCount of 3 shows it, while 1 shows
    // nothing.
    if (info.dropCount > 1) {
        Text(
            text = stringResource(R.string.stopped_teaching_times, info.dropCount),
            modifier = Modifier.padding(horizontal = getSideGutter(), vertical = 10.dp),
        )
    }

    // Dialog visibility is local UI state held by remember, so it is lost if this composable
    // leaves composition.
    var showSetToPersonWithInterestDialog by remember { mutableStateOf(false) }

    val editAllowed by model.editAllowedFlow.collectAsStateWithLifecycle()
    if (editAllowed) {
        // The set-to-interested button needs both edit permission and a synced last drop, while
        // undo needs only edit permission.
        if (info.isLastDropSynced) {
            CenterButton(
                text = stringResource(R.string.set_to_person_with_interest),
                onClick = { showSetToPersonWithInterestDialog = true },
                modifier = Modifier.padding(top = 48.dp)
            )
        }

        CenterTextButton(
            text = stringResource(R.string.undo),
            onClick = { model.onUndoClicked() },
            modifier = Modifier.padding(vertical = 8.dp),
        )
    }

    if (showSetToPersonWithInterestDialog) {
        // This flow is collected only while the dialog is shown.
        val timeInputType = model.timeInputTypeFlow
            .collectAsStateWithLifecycle()
            .value
        // Cancelling clears the visibility flag here, but confirming only forwards the dialog's
        // result to the view model.
        SetToInterestedDialog(
            timeInputType = timeInputType,
            onConfirm = { model.onSetToInterestedConfirmed(it) },
            onCancelled = { showSetToPersonWithInterestDialog = false },
        )
    }
}

@Composable
private fun ToolbarActions(model: StopTeachingReadOnlyViewModel) {
    val editAllowed by model.editAllowedFlow.collectAsStateWithLifecycle()
    // When editing is not allowed, the toolbar gets no action items at all.
    if (!editAllowed) return

    ToolbarMenuItems(
        listOf(
            ToolbarMenuItem.Icon(
                icon = Icons.Default.Edit,
                contentDescription = stringResource(R.string.edit),
                onClick = { model.onMenuEditItemSelected() }
            )
        )
    )
}
