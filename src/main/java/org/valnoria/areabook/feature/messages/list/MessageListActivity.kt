/*
 * Hosts the message list screen by passing the composable this activity's messages view model and
 * the drawer view model from its base class.
 */
package org.valnoria.areabook.feature.messages.list

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageListActivity : Hilt_MessageListActivity() {

    /**
     * The view model is created on first access and kept for this activity across configuration
     * changes.
     */
    private val viewModel by viewModels<MessagesViewModel>()

    @Composable
    override fun ScreenContent() {
        MessageListScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel,
        )
    }
}
