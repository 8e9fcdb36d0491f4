/*
 * Hosts the release notes screen, with a view model scoped to this activity by viewModels() and
 * passed with the inherited drawerViewModel to ReleaseNotesScreen.
 */
package org.valnoria.areabook.feature.settings.releasenotes

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReleaseNotesActivity : Hilt_ReleaseNotesActivity() {

    private val viewModel: ReleaseNotesViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        ReleaseNotesScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel,
        )
    }

}
