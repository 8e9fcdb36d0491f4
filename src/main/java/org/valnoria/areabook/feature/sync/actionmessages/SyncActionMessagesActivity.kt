/*
 * Hilt-injected activity that shows the sync action messages screen. It passes its own view model
 * and the inherited drawer view model to the screen.
 */
package org.valnoria.areabook.feature.sync.actionmessages

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SyncActionMessagesActivity: Hilt_SyncActionMessagesActivity() {

    /**
     * Scoped to this activity, so it outlives configuration changes.
     */
    private val viewModel by viewModels<SyncActionMessagesViewModel>()

    @Composable
    override fun ScreenContent() {
        SyncActionMessagesScreen(viewModel, drawerViewModel)
    }
}
