/*
 * Renders the sign-in form from LoginViewModel's state flows and sends each user action back to
 * the view model. LoginScreen sets up the theme and surface, then shows either a progress
 * indicator or ScreenContent depending on loadingFlow. ScreenContent collects the username,
 * password, error, legal text, synced and skip-mentor flows. It writes text edits straight back
 * into the username and password flows and routes taps and keyboard actions to view model methods.
 * Some rows appear only when isMtcFlavor, synced or hasDevMode allow them.
 */
package org.valnoria.areabook.feature.authentication.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.isMtcFlavor
import org.valnoria.areabook.core.ui.actions.HandleViewModelActions
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.feature.authentication.R

// The sign-in screen: written from LoginActivity (its caller) and the state and actions LoginViewModel offers.
@Composable
fun LoginScreen(viewModel: LoginViewModel) {
    AppTheme {
        Surface {
            // DialogHandler sits outside the loading branch, so its dialogs can still show while
            // the progress indicator is up.
            DialogHandler(viewModel = viewModel)

            // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED
            // and resumes when it returns.
            val loading by viewModel.loadingFlow.collectAsStateWithLifecycle()
            // While signing in or out only the progress indicator shows, so nothing can be tapped twice.
            if (loading) {
                PageLoadingProgressIndicator()
            } else {
                ScreenContent(viewModel)
            }

            // Like DialogHandler, this is composed in both the loading and the loaded state, so
            // view model actions are handled in both.
            HandleViewModelActions(viewModel)
        }
    }
}

@Composable
private fun ScreenContent(viewModel: LoginViewModel) {
    // All six values are read here, so an emission on any of these flows recomposes the whole
    // form.
    val username by viewModel.usernameFlow.collectAsStateWithLifecycle()
    val password by viewModel.passwordFlow.collectAsStateWithLifecycle()
    val userErrorMessage by viewModel.userErrorMessageFlow.collectAsStateWithLifecycle()
    val legalDatesText by viewModel.legalDatesTextFlow.collectAsStateWithLifecycle()
    val synced by viewModel.syncedFlow.collectAsStateWithLifecycle()
    val skipMtcMentorAccess by viewModel.skipMtcMentorAccessFlow.collectAsStateWithLifecycle()

    // The vertical scroll keeps every control reachable when the keyboard or a short screen leaves
    // too little height.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 32.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description makes accessibility services skip the decorative icon.
        Image(
            painter = painterResource(R.drawable.app_icon_round),
            contentDescription = null,
            modifier = Modifier.size(100.dp),
        )

        // A controlled field: it shows usernameFlow's value and writes every edit straight into
        // that flow, so the view model holds the text. With no keyboard action given, Next keeps
        // its default behaviour of moving focus onward.
        OutlinedTextField(
            value = username,
            onValueChange = { viewModel.usernameFlow.value = it },
            modifier = Modifier.fillMaxWidth().testTag("username"),
            label = { Text(stringResource(R.string.username)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        )

        // The transformation masks only what is shown, and the flow receives the plain text.
        // Pressing Done calls onLoginClicked, just as the sign-in button does.
        OutlinedTextField(
            value = password,
            onValueChange = { viewModel.passwordFlow.value = it },
            modifier = Modifier.fillMaxWidth().testTag("password"),
            label = { Text(stringResource(R.string.password)) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { viewModel.onLoginClicked() }),
        )

        // The error from the last sign-in attempt; cleared when the next attempt starts.
        userErrorMessage?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        // Unlike the text fields, a checkbox change goes through onSkipMtcMentorAccess rather than
        // being written into the flow.
        if (isMtcFlavor) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = skipMtcMentorAccess,
                    onCheckedChange = { viewModel.onSkipMtcMentorAccess(it) },
                )
                Text(stringResource(R.string.skip_mtc_mentor_access))
            }
        }

        Button(
            onClick = { viewModel.onLoginClicked() },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.sign_in))
        }

        // The legal text is HTML with links to the terms of use and the privacy policy.
        legalDatesText?.let {
            // When legalDatesText is null, the text is left out of the column.
            Text(
                text = AnnotatedString.fromHtml(it),
                style = MaterialTheme.typography.bodySmall,
            )
        }

        TextButton(onClick = { viewModel.onReportAProblemClicked() }) {
            Text(stringResource(R.string.report_problem))
        }

        // A user who has synced before can sign out here instead of signing in again.
        if (synced == true) {
            // syncedFlow holds a nullable value, so null hides the sign-out button just as false
            // does.
            TextButton(onClick = { viewModel.onSignOutClicked() }) {
                Text(stringResource(R.string.sign_out))
            }
        }

        // hasDevMode is read directly from the view model instead of being collected like the
        // other values.
        if (viewModel.hasDevMode) {
            TextButton(onClick = { viewModel.onSelectLaneClicked() }) {
                Text(stringResource(R.string.select_lane))
            }
        }
    }
}
