/*
 * Builds the Compose screen for creating or editing a commitment, with all state held in
 * CommitmentEditViewModel flows. CommitmentEditScreen passes the view model, a toolbar and the
 * content lambda to AppEditScaffold. ScreenContent shows a loading indicator until dataLoadedFlow
 * turns true, then a scrolling column of fields. Each field collects a flow and writes back either
 * by setting that flow's value directly or by calling a view model handler. CommitmentDates
 * decides which date pickers appear from the current status and the no-invite flag.
 */
package org.valnoria.areabook.feature.commitment.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.outlined.DeleteOutline
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.commitment.filledStatusIconResId
import org.valnoria.areabook.core.ui.commitment.getStatusDescriptionResId
import org.valnoria.areabook.core.ui.commitment.getStatusColor
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.date.DateField
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.feature.commitment.CommitmentStatusDialog
import org.valnoria.areabook.feature.commitment.R

@Composable
fun CommitmentEditScreen(
    viewModel: CommitmentEditViewModel
) {
    // The view model fills two scaffold parameters. A non-null teachingItemId means an existing
    // item is being edited, so the edit title is used; otherwise the new-commitment title is used.
    AppEditScaffold(
        viewModel,
        viewModel,
        { ScreenContent(viewModel) },
        NavigationScreen.EDIT_COMMITMENT,
        titleResId = if (viewModel.teachingItemId != null) R.string.edit_commitment else R.string.new_commitment,
        toolbarActionsContent = { ToolbarActions(viewModel) },
    )
}

/**
 * Picks the same edit or new title as CommitmentEditScreen, based on whether teachingItemId is
 * set.
 */
@Composable
private fun TitleContent(
    model: CommitmentEditViewModel
) {
    Text(
        stringResource(
            if (model.teachingItemId != null) {
                R.string.edit_commitment
            } else
                R.string.new_commitment
        )
    )
}

@Composable
private fun ToolbarActions(
    model: CommitmentEditViewModel
) {
    val saveButtonEnabled by model.saveButtonEnabledFlow.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current

    // The list is mutable because a delete action may be appended below.
    val actions = mutableListOf<ToolbarMenuItem>(
        ToolbarMenuItem.Icon(icon = Icons.Default.Done, contentDescription = stringResource(R.string.save), enabled = saveButtonEnabled) {
            // Clearing the flag before onAttemptSave greys out the button on the next
            // recomposition, so repeated taps cannot start a second save until the view model sets
            // the flag back. Clearing focus first closes the keyboard on any text field being
            // edited.
            model.saveButtonEnabledFlow.value = false
            focusManager.clearFocus()
            model.onAttemptSave()
        }
    )
    // Delete only appears for a custom commitment that already has a teachingItemId. It shares the
    // save flag, so both actions are disabled while a save is running.
    if (model.customCommitment && model.teachingItemId != null) {
        actions.add(
            ToolbarMenuItem.Icon(
                icon = Icons.Outlined.DeleteOutline,
                contentDescription = stringResource(R.string.delete),
                enabled = saveButtonEnabled,
                color = MaterialTheme.colorScheme.error,
            ) {
                model.onDeleteButtonClicked()
            }
        )
    }

    org.valnoria.areabook.core.ui.common.ToolbarMenuItems(actions)
}

@Composable
private fun ScreenContent(
    model: CommitmentEditViewModel
) {
    // DialogHandler runs before the loading check, so view model dialogs can still show while data
    // is loading.
    DialogHandler(model)
    val dataLoaded by model.dataLoadedFlow.collectAsStateWithLifecycle()

    // Nothing below reads the flows until loading is done, so the fields never render half-filled
    // data.
    if (!dataLoaded) {
        PageLoadingProgressIndicator()
        return
    }

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScrollableContent(model)
    }
}

@Composable
private fun ScrollableContent(
    model: CommitmentEditViewModel
) {
    // Custom commitments get a free-text description limited to 255 bytes, which is written
    // straight into customCommitmentTextFlow. Other commitments show their name read-only through
    // ItemView.
    if (model.customCommitment) {
        val description by model.customCommitmentTextFlow.collectAsStateWithLifecycle()
        AbpTextField(value = description, onValueChange = { model.customCommitmentTextFlow.value = it }, modifier = Modifier.padding(top = 8.dp), label = stringResource(R.string.description), maxByteLength = 255, keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences))
    } else {
        val commitmentName by model.commitmentNameFlow.collectAsStateWithLifecycle()
        ItemView(commitmentName)
    }

    val commitmentStatus by model.commitmentStatusFlow.collectAsStateWithLifecycle()
    val commitmentIsNoInvite by model.commitmentIsNoInviteFlow.collectAsStateWithLifecycle()
    val commitmentFollowupRestrictedForSensitiveCommitment by model.commitmentFollowupRestrictedForSensitiveCommitmentFlow.collectAsStateWithLifecycle()
    val commitmentFollowupRestrictedForStoppedTeachingPerson by model.commitmentFollowupRestrictedForStoppedTeachingPersonFlow.collectAsStateWithLifecycle()
    // Dialog visibility is local UI state held by remember rather than by the view model. It is
    // reset when a status is picked or the dialog is cancelled.
    var showEditStatusDialog by remember { mutableStateOf(false) }
    val plannedCommitment by model.plannedCommitmentFlow.collectAsStateWithLifecycle()

    // The planning switch only shows while the NEW_WEEKLY_PLANNING feature is off.
    if (!isEnabled(Feature.NEW_WEEKLY_PLANNING)) {
        LabeledSwitch(stringResource(R.string.planning_to_invite), plannedCommitment) {
            model.plannedCommitmentFlow.value = it
        }
    }

    LabelValueItem(
        stringResource(R.string.commitment_status),
        value = stringResource(commitmentStatus.getStatusDescriptionResId(noInviteCommitment = commitmentIsNoInvite)),
        onClick = {
            showEditStatusDialog = true
        },
        endIconRes = commitmentStatus.filledStatusIconResId,
        endIconTint = commitmentStatus.getStatusColor()
    )
    // Not-keeping choices are hidden if either restriction flag is true; for example, a sensitive
    // commitment sets showNotKeeping to false.
    if (showEditStatusDialog) {
        CommitmentStatusDialog(
            noInviteCommitment = commitmentIsNoInvite,
            showNotKeeping = !commitmentFollowupRestrictedForSensitiveCommitment && !commitmentFollowupRestrictedForStoppedTeachingPerson,
            selectedStatus = commitmentStatus,
            onStatusSelected = { status ->
                model.onStatusSelected(status)
                showEditStatusDialog = false
            },
            onCancelled = { showEditStatusDialog = false }
        )
    }

    CommitmentDates(commitmentStatus, commitmentIsNoInvite, model)

    // If both restrictions hold, only the stopped-teaching message shows, because that branch is
    // checked first.
    if (commitmentFollowupRestrictedForStoppedTeachingPerson) {
        InfoMessage(text = stringResource(R.string.stopped_teaching_do_not_show_keeping_statuses))
    } else if (commitmentFollowupRestrictedForSensitiveCommitment) {
        InfoMessage(text = stringResource(R.string.sensitive_commitments_do_not_show_keeping_statuses))
    }
}

/**
 * Shows a cascade of date pickers by status. NOT_INVITED shows none. Otherwise the invited date
 * shows unless the commitment is no-invite, and INVITED stops there. NO_FOLLOW_UP_NEEDED shows
 * only its finished date, and any other status may show a keeping-style date.
 */
@Composable
private fun CommitmentDates(
    commitmentStatus: CommitmentStatus,
    commitmentIsNoInvite: Boolean,
    model: CommitmentEditViewModel,
) {
    if (commitmentStatus == CommitmentStatus.NOT_INVITED) return

    if (!commitmentIsNoInvite) {
        val invitedDateTime by model.invitedDateTimeFlow.collectAsStateWithLifecycle()
        // A null date from the picker is ignored, and maxDate keeps choices at today or earlier.
        DateField(date = invitedDateTime.toLocalDate(), onDateChange = { it?.let { date -> model.onInvitedDateSelected(date) } }, label = stringResource(R.string.invited_date), maxDate = LocalDate.now())
    }
    if (commitmentStatus == CommitmentStatus.INVITED) return

    if (commitmentStatus == CommitmentStatus.NO_FOLLOW_UP_NEEDED) {
        val finishedDateTime by model.finishedDateTimeFlow.collectAsStateWithLifecycle()
        DateField(date = finishedDateTime.toLocalDate(), onDateChange = { it?.let { date -> model.onFinishedDateSelected(date) } }, label = stringResource(R.string.no_follow_up_needed_date), maxDate = LocalDate.now())
        return
    }

    // The label is chosen in order. NOT_KEEPING gives the not-keeping label; a no-invite
    // commitment gives the completed label; anything else gives the keeping label.
    val keepingDateResId = when {
        commitmentStatus == CommitmentStatus.NOT_KEEPING -> R.string.not_keeping_date
        commitmentIsNoInvite -> R.string.completed_date
        else -> R.string.keeping_date
    }
    // For a no-invite commitment, only KEEPING shows this field, labelled as completed; a
    // no-invite NOT_KEEPING commitment gets a label but shows no field. A regular NOT_KEEPING
    // commitment shows the invited date plus the not-keeping date.
    if (!commitmentIsNoInvite || commitmentStatus == CommitmentStatus.KEEPING) {
        val keepingDateTime by model.keepingDateTimeFlow.collectAsStateWithLifecycle()
        DateField(date = keepingDateTime.toLocalDate(), onDateChange = { it?.let { date -> model.onKeepingDateSelected(date) } }, label = stringResource(keepingDateResId), maxDate = LocalDate.now())
    }
}
