package org.valnoria.mobile.about.ux.about

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Shows the app instance id while showDialog is set; Copy hands it on to onCopy, both buttons close
 * the dialog.
 */
@Composable
fun InformationDialog(
    showDialog: MutableState<Boolean>,
    appInstanceId: String,
    onCopy: () -> Unit,
) {
    if (!showDialog.value) return
    AlertDialog(
        onDismissRequest = { showDialog.value = false },
        icon = { AboutInformationIcon() },
        title = { AppIdText() },
        text = { Text(text = appInstanceId) },
        confirmButton = {
            TextButton(onClick = { showDialog.value = false }) { OkButtonText() }
        },
        dismissButton = {
            TextButton(onClick = {
                onCopy()
                showDialog.value = false
            }) { CopyButtonText() }
        },
    )
}
