/*
 * Shows the sync screen, passing it this activity's sync view model and the drawer view model.
 */
package org.valnoria.areabook.feature.sync

import androidx.activity.viewModels
import androidx.compose.runtime.Composable

class SyncActivity : Hilt_SyncActivity() {

    /**
     * Scoped to this activity, so it survives configuration changes such as rotation.
     */
    private val viewModel: SyncViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        SyncScreen(viewModel, drawerViewModel)
    }
}
