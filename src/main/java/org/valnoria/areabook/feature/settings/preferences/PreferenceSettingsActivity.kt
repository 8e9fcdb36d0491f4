/*
 * Shows the preference settings screen, passing it a view model scoped to this activity along with
 * drawerViewModel.
 */
package org.valnoria.areabook.feature.settings.preferences

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreferenceSettingsActivity : Hilt_PreferenceSettingsActivity() {

    /**
     * viewModels() creates this lazily on first access and keeps the same instance across
     * configuration changes.
     */
    private val viewModel: PreferenceSettingsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        PreferenceSettingsScreen(viewModel, drawerViewModel)
    }
}
