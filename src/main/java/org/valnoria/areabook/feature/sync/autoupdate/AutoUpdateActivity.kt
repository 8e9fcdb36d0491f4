/*
 * Shows the auto-update settings screen by passing its own view model and drawerViewModel into
 * AutoUpdateScreen.
 */
package org.valnoria.areabook.feature.sync.autoupdate

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AutoUpdateActivity : Hilt_AutoUpdateActivity() {

    /**
     * Activity-scoped, so it survives configuration changes.
     */
    private val viewModel: AutoUpdateViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        AutoUpdateScreen(viewModel, drawerViewModel)
    }
}
