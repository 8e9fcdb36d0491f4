/*
 * Hosts the interaction screen, handing its injected view model and drawerViewModel to
 * InteractionScreen for rendering.
 */
package org.valnoria.areabook.feature.interactions.interaction

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InteractionActivity : Hilt_InteractionActivity() {

    /**
     * Created lazily on first access and kept across configuration changes.
     */
    private val viewModel: InteractionViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        InteractionScreen(viewModel, drawerViewModel)
    }
}
