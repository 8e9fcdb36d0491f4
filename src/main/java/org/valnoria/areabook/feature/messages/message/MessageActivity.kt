/*
 * Hosts the single-message screen, passing its activity-scoped MessageViewModel and the inherited
 * drawer view model to the composable content.
 */
package org.valnoria.areabook.feature.messages.message

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageActivity : Hilt_MessageActivity() {

    private val viewModel: MessageViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        MessageScreen(viewModel, drawerViewModel)
    }

}
