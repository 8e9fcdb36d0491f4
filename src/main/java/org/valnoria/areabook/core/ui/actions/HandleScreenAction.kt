/*
 * Performs one-off UI side effects that a ScreenActionHandler publishes through a state flow. The
 * pending action is collected with lifecycle awareness and run inside a LaunchedEffect using the
 * current Context. The action is then handed back through resetAction. A permission request
 * finishes later, when the launcher callback forwards the grant flag to
 * handleRequestPermissionResult.
 */
package org.valnoria.areabook.core.ui.actions

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.extensions.copyToClipboard

@Composable
fun HandleScreenAction(screenActionHandler: ScreenActionHandler) {
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        screenActionHandler.handleRequestPermissionResult(isGranted)
    }

    // A null value means nothing is pending, so composition stops here; the launcher above is
    // registered before this return either way.
    val screenAction = screenActionHandler.screenActionFlow.collectAsStateWithLifecycle().value ?: return

    val context = LocalContext.current
    LaunchedEffect(screenAction) {
        when (screenAction) {
            is ScreenAction.CopyToClipboard -> screenAction.text.copyToClipboard(context)
            is ScreenAction.ShowToast -> Toast.makeText(context, screenAction.message, screenAction.duration).show()
            is ScreenAction.RequestPermission -> requestPermissionLauncher.launch(screenAction.permission)
        }

        screenActionHandler.resetAction(screenAction)
    }
}
