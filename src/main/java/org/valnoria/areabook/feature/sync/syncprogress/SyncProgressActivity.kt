/*
 * Shows the sync progress screen, driven by a SyncProgressViewModel this activity owns.
 */
package org.valnoria.areabook.feature.sync.syncprogress

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class SyncProgressActivity: BaseComposeActivity() {

    /**
     * Created on first access and kept across configuration changes such as rotation.
     */
    private val viewModel: SyncProgressViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        SyncProgressScreen(
            viewModel = viewModel
        )
    }
}
