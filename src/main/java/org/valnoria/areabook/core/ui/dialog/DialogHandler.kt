/*
 * Shows at most one dialog at a time for a DialogViewModel. It reads the view model's nullable
 * dialog state and picks a dialog composable by the state's runtime type. Every branch passes the
 * view model's dismissDialog as the dismiss callback, so closing any dialog goes back through the
 * view model. A null state draws nothing.
 */
package org.valnoria.areabook.core.ui.dialog

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.ui.dialog.dialogs.ConfirmApplyTeachingReportToAllDialog
import org.valnoria.areabook.core.ui.dialog.dialogs.ConfirmationDialog
import org.valnoria.areabook.core.ui.dialog.dialogs.ConfirmationWithRequiredCheckboxDialog
import org.valnoria.areabook.core.ui.dialog.dialogs.ConfirmationWithSingleChoiceDialog
import org.valnoria.areabook.core.ui.dialog.dialogs.ManualSyncReasonDialog
import org.valnoria.areabook.core.ui.dialog.dialogs.MessageDialog
import org.valnoria.areabook.core.ui.dialog.dialogs.MultipleMessageDialog
import org.valnoria.areabook.core.ui.dialog.dialogs.LoadingOnConfirmDialog
import org.valnoria.areabook.core.ui.dialog.dialogs.RemindMeLaterDialog
import org.valnoria.areabook.core.ui.dialog.dialogs.RequiredInfoDialog
import org.valnoria.areabook.core.ui.dialog.dialogs.ScheduledExactAlarmDisabledDialog
import org.valnoria.areabook.core.ui.dialog.dialogs.SingleChoiceDateDialog
import org.valnoria.areabook.core.ui.dialog.dialogs.SingleChoiceDialog
import org.valnoria.areabook.core.ui.dialog.states.ConfirmApplyTeachingReportToAllState
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationWithRequiredCheckboxDialogState
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationWithSingleChoiceDialogState
import org.valnoria.areabook.core.ui.dialog.states.LoadingOnConfirmDialogState
import org.valnoria.areabook.core.ui.dialog.states.ManualSyncReasonDialogState
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.MultipleMessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.RemindMeLaterDialogState
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.ScheduledExactAlarmDisabledState
import org.valnoria.areabook.core.ui.dialog.states.SingleChoiceDateDialogState
import org.valnoria.areabook.core.ui.dialog.states.SingleChoiceDialogState

/**
 * Recomposes whenever the collected state changes. Only one branch of the when runs per
 * composition, so emitting a new state replaces the dialog on screen instead of stacking a second
 * one. Emitting null removes the dialog.
 */
@Composable
fun DialogHandler(viewModel: DialogViewModel) {
    // The overload without an initial value only accepts a StateFlow, so the current value is
    // available at once. Collection stops while the lifecycle is below STARTED. On return, the
    // latest value is read again. A null value returns early so that no dialog branch is
    // considered.
    val dialogState = viewModel.dialogStateFlow.collectAsStateWithLifecycle().value
        ?: return

    // Branches are tried in order and the first matching is-check wins. If one state type extended
    // another, the earlier branch would handle both. A state whose type matches no branch renders
    // nothing, so each new dialog state type needs its own line here as well as its composable.
    when (dialogState) {
        is MessageDialogState -> MessageDialog(dialogState, viewModel::dismissDialog)
        is MultipleMessageDialogState -> MultipleMessageDialog(dialogState, viewModel::dismissDialog)
        is ConfirmationDialogState -> ConfirmationDialog(dialogState, viewModel::dismissDialog)
        is ConfirmationWithRequiredCheckboxDialogState -> ConfirmationWithRequiredCheckboxDialog(dialogState, viewModel::dismissDialog)
        is ConfirmationWithSingleChoiceDialogState -> ConfirmationWithSingleChoiceDialog(dialogState, viewModel::dismissDialog)
        is LoadingOnConfirmDialogState -> LoadingOnConfirmDialog(dialogState, viewModel::dismissDialog)
        is SingleChoiceDialogState -> SingleChoiceDialog(dialogState, viewModel::dismissDialog)
        is RequiredInfoDialogState -> RequiredInfoDialog(dialogState, viewModel::dismissDialog)
        is SingleChoiceDateDialogState -> SingleChoiceDateDialog(dialogState, viewModel::dismissDialog)
        is RemindMeLaterDialogState -> RemindMeLaterDialog(dialogState, viewModel::dismissDialog)
        is ScheduledExactAlarmDisabledState -> ScheduledExactAlarmDisabledDialog(dialogState, viewModel::dismissDialog)
        is ConfirmApplyTeachingReportToAllState -> ConfirmApplyTeachingReportToAllDialog(dialogState, viewModel::dismissDialog)
        is ManualSyncReasonDialogState -> ManualSyncReasonDialog(dialogState, viewModel::dismissDialog)
    }
}
