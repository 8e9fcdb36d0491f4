package org.valnoria.areabook.feature.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.item.ItemView

// Account and actions sections of the settings screen.

@Composable
private fun Account(model: SettingsViewModel) {
    // These rows go straight into the caller's layout with no container of their own.
    SectionHeader(text = stringResource(R.string.account))

    ItemView(
        headline = stringResource(R.string.change_pin),
        onClick = { model.onChangePinClicked() }
    )

    // The Box lets the spinner overlay the sign out item, and Modifier.align is only available
    // inside its BoxScope.
    Box {
        ItemView(
            headline = stringResource(R.string.sign_out),
            onClick = { model.onSignOutClicked() }
        )

        // Collection pauses while the lifecycle is below STARTED, so the spinner reflects the flow
        // only while the screen is visible.
        val signingOut by model.signingOutFlow.collectAsStateWithLifecycle()

        // Show a spinner over the sign out item while signing out
        if (signingOut) {
            val indicatorColor = MaterialTheme.colorScheme.primary
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = indicatorColor
            )
        }
    }
}

@Composable
private fun Actions(model: SettingsViewModel) {
    SectionHeader(text = stringResource(R.string.actions))

    ItemView(
        headline = stringResource(R.string.reassign_local),
        onClick = { model.onReassignLocalClicked() }
    )

    ItemView(
        headline = stringResource(R.string.reassign_online),
        onClick = { model.onReassignOnlineClicked() }
    )
}
