/*
 * Hosts the color settings screen, handing it this activity's ColorSettingsViewModel along with
 * the inherited drawerViewModel.
 */
package org.valnoria.areabook.feature.settings.colors

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ColorSettingsActivity : Hilt_ColorSettingsActivity() {

    private val viewModel: ColorSettingsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        ColorSettingsScreen(viewModel, drawerViewModel)
    }
}
