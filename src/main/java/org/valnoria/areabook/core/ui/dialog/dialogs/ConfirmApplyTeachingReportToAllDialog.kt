/*
 * Renders a confirmation dialog that asks whether to apply principles and commitments to all
 * teaching reports. The caller passes a ConfirmApplyTeachingReportToAllState, which supplies the
 * onConfirm action and both counts, along with a dismissDialog callback. Confirming runs onConfirm
 * and then dismissDialog, while cancelling only calls dismissDialog. DialogContent lays out the
 * prompt above a row that shows the principle and commitment counts as badges.
 */
package org.valnoria.areabook.core.ui.dialog.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.common.CircleCountBadge
import org.valnoria.areabook.core.ui.dialog.states.ConfirmApplyTeachingReportToAllState

@Composable
fun ConfirmApplyTeachingReportToAllDialog(
    dialogState: ConfirmApplyTeachingReportToAllState,
    dismissDialog: () -> Unit,
) {
    // onDismissRequest is an empty lambda, so tapping outside the dialog or pressing back leaves
    // it open and only the two buttons close it.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(
                onClick = remember(dialogState, dismissDialog) {
                    {
                        // The click lambda is remembered with dialogState and dismissDialog as
                        // keys, so it is rebuilt only when one of them changes. The confirm action
                        // runs first and the dismissal follows.
                        dialogState.onConfirm.invoke()
                        dismissDialog.invoke()
                    }
                },
            ) { Text(text = stringResource(R.string.update)) }
        },
        dismissButton = {
            TextButton(
                onClick = dismissDialog,
            ) { Text(text = stringResource(R.string.cancel)) }
        },
        title = {
            Text(text = stringResource(R.string.apply_principles_and_commitments_to_all_teaching_reports))
        },
        text = {
            DialogContent(dialogState)
        }
    )
}

/**
 * Builds the dialog body: the prompt, a 16 dp gap, then one row that pairs each count badge with
 * its label.
 */
@Composable
private fun DialogContent(
    state: ConfirmApplyTeachingReportToAllState,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.apply_principles_and_commitments_to_all),
        )

        Spacer(Modifier.height(16.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both badges share the primary color, a 24 dp size and an 11 sp font, so the two
            // counts look alike. Each badge sits 8 dp from its label, and the two pairs are 16 dp
            // apart.
            CircleCountBadge(
                count = state.principlesCount,
                color = MaterialTheme.colorScheme.primary,
                size = 24.dp,
                fontSize = 11.sp,
            )

            Spacer(Modifier.width(8.dp))

            Text(
                text = stringResource(R.string.principles),
                style = MaterialTheme.typography.labelLarge,
            )

            Spacer(Modifier.width(16.dp))

            CircleCountBadge(
                count = state.commitmentsCount,
                color = MaterialTheme.colorScheme.primary,
                size = 24.dp,
                fontSize = 11.sp,
            )

            Spacer(Modifier.width(8.dp))

            Text(
                text = stringResource(R.string.commitments),
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
