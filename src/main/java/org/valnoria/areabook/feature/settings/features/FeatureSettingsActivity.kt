/*
 * Hosts the feature-toggle screen by giving its Hilt-provided view model and the inherited drawer
 * view model to the composable screen.
 */
package org.valnoria.areabook.feature.settings.features

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeatureSettingsActivity : Hilt_FeatureSettingsActivity() {

    private val viewModel: FeatureSettingsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        FeatureSettingsScreen(viewModel, drawerViewModel)
    }
}
