/*
 * Shows the PIN unlock screen by wrapping the library PIN composable in the app theme and feeding
 * it state and callbacks from PinViewModel. The public PinScreen sets up theme and surface, and
 * ScreenContent then shows the view model's dialogs and either a loading indicator while sign-out
 * runs or PinContent. PinContent passes the pin mode, a biometric prompt titled with the app name,
 * and success and cancel handlers, and adds the icon, user name and sign-out button.
 */
package org.valnoria.areabook.feature.authentication.pin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.ui.actions.HandleViewModelActions
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.feature.authentication.R
import org.valnoria.ldsaccount.model.pin.Biometrics
import org.valnoria.ldsaccount.ux.pin.PinScreen

@Composable
private fun PinContent(viewModel: PinViewModel) {

    val hasPin by viewModel.hasPinFlow.collectAsStateWithLifecycle()

    // The named arguments resolve this call to the imported library PinScreen, not the view-model
    // wrapper declared below.
    PinScreen(
        pinMode = viewModel.pinMode,
        promptInfo = Biometrics.PromptInfo(stringResource(R.string.app_name)),
        onPinSuccess = viewModel::onPinSuccess,
        onPinCanceled = { viewModel.leave() },
        topContent = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.app_icon_round),
                    contentDescription = null,
                    modifier = Modifier.size(100.dp)
                )

                // A blank name leaves only the icon, avoiding an empty row with 32 dp of top
                // padding.
                if (viewModel.userName.isNotBlank()) {
                    Text(
                        text = viewModel.userName,
                        style = MaterialTheme.typography.titleLarge,
                        modifier = Modifier.padding(top = 32.dp)
                    )
                }
            }
        },
        trailingButton = {
            if (hasPin) {
                // Sign-out is offered only when a PIN already exists.
                TextButton(
                    onClick = viewModel::onSignOutClicked
                ) {
                    Text(stringResource(R.string.sign_out))
                }
            }
        }
    )
}

@Composable
fun PinScreen(
    viewModel: PinViewModel
) {
    AppTheme {
        Surface {
            ScreenContent(viewModel)

            // Sits beside the content in the same Surface, so it stays composed whether the
            // spinner or the PIN screen is showing.
            HandleViewModelActions(viewModel)
        }
    }
}

@Composable
private fun ScreenContent(viewModel: PinViewModel) {
    // Runs before the sign-out check, so dialogs stay composed even while the loading indicator
    // replaces the screen.
    DialogHandler(viewModel = viewModel)

    val isSigningOut by viewModel.signingOutFlow.collectAsStateWithLifecycle()
    // The early return skips PinContent entirely while sign-out is in progress.
    if (isSigningOut) {
        PageLoadingProgressIndicator()
        return
    }

    PinContent(viewModel = viewModel)
}
