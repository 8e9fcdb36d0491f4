/*
 * Asks the user why they are syncing manually. They can tick any number of predefined reasons and
 * can add a free-text "other" reason. The choice goes to the dialog state's onConfirm before the
 * dialog closes. The selected reasons, the other-reason text and its ticked flag are kept in
 * remembered Compose state inside ManualSyncReasonDialog. ReasonRow draws one checkbox per reason
 * and passes each toggle back, and the toggle adds the reason to the selected list or removes it.
 * Submit stays disabled until the input is valid.
 */
package org.valnoria.areabook.core.ui.dialog.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.data.dto.sync.ManualSyncReason
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.LabeledCheckbox
import org.valnoria.areabook.core.ui.dialog.states.ManualSyncReasonDialogState
import org.valnoria.areabook.core.ui.extensions.displayName

@Composable
fun ManualSyncReasonDialog(dialogState: ManualSyncReasonDialogState, dismissDialog: () -> Unit) {
    // A snapshot state list, so each add or remove recomposes the rows and updates the validity
    // check.
    val selectedReasons =
        remember { mutableStateListOf<ManualSyncReason>() }
    val otherReason = remember { mutableStateOf("") }
    val otherReasonSelected = remember { mutableStateOf(false) }
    // The keys rebuild the derived state when the other-reason flag or text changes, and
    // derivedStateOf also tracks the list. For example, with no reasons ticked and other ticked
    // with text "  ", the input is invalid; with text "abc", it is valid.
    val isInvalid by remember(otherReasonSelected.value, otherReason.value) {
        derivedStateOf { selectedReasons.isEmpty() && (!otherReasonSelected.value || otherReason.value.isBlank()) }
    }

    ContentDialog(
        title = stringResource(R.string.why_are_you_manually_syncing),
        confirmButtonText = stringResource(R.string.submit),
        onConfirmed = {
            dialogState.onConfirm(
                selectedReasons.toList(),
                if (otherReasonSelected.value) {
                    // Text is sent only while other is ticked. It may be blank if predefined
                    // reasons are also ticked.
                    otherReason.value
                } else null,
            )

            dismissDialog()
        },
        confirmButtonEnabled = isInvalid.not(),
        cancelButtonText = stringResource(R.string.cancel),
        onCancelled = dismissDialog,
    ) {
        Text(
            stringResource(R.string.manual_sync_reason_dialog_info),
            modifier = Modifier.padding(horizontal = 24.dp),
            style = MaterialTheme.typography.bodyMedium,
        )

        Spacer(Modifier.height(24.dp))

        // Rows follow the enum's declaration order. A reason is added only on a check, so the list
        // gets no duplicates from these rows.
        ManualSyncReason.entries.forEach {
            ReasonRow(it, selectedReasons.contains(it)) { selected ->
                if (selected) selectedReasons.add(it) else selectedReasons.remove(it)
            }
        }

        // While ticked, the text field shows next to an always-checked box. Unticking hides the
        // field but keeps the typed text, so ticking again restores it.
        if (otherReasonSelected.value) {
            Row(
                modifier = Modifier.padding(start = 24.dp, end = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AbpTextField(
                    value = otherReason.value,
                    onValueChange = { otherReason.value = it },
                    modifier = Modifier.weight(1f),
                    label = stringResource(R.string.other),
                    startPadding = 0.dp,
                    endPadding = 0.dp,
                )

                Spacer(Modifier.width(8.dp))

                Checkbox(
                    true,
                    onCheckedChange = {
                        otherReasonSelected.value = false
                    }
                )
            }
        } else {
            // Any toggle of this unchecked box ticks other and switches to the text-field row.
            LabeledCheckbox(
                modifier = Modifier.padding(horizontal = 8.dp),
                label = stringResource(R.string.other),
                checked = false,
                onCheckedChange = {
                    otherReasonSelected.value = true
                },
            )
        }
    }
}

@Composable
fun ReasonRow(reason: ManualSyncReason, isSelected: Boolean, onReasonSelected: (Boolean) -> Unit) {
    LabeledCheckbox(
        modifier = Modifier.padding(horizontal = 8.dp),
        label = reason.displayName,
        checked = isSelected,
        onCheckedChange = { onReasonSelected(it) },
    )
}
