/*
 * Shows the settings screen by passing SettingsScreen an activity-scoped SettingsViewModel plus
 * drawerViewModel.
 */
package org.valnoria.areabook.feature.settings

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    /**
     * Created lazily on first access and kept across configuration changes.
     */
    private val viewModel: SettingsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        SettingsScreen(viewModel, drawerViewModel)
    }
}
