/*
 * Shows the interaction list screen, passing it an injected list view model and drawerViewModel.
 */
package org.valnoria.areabook.feature.interactions.list

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InteractionListActivity :
    Hilt_InteractionListActivity() {

    /**
     * Created lazily on first access, and survives configuration changes such as rotation.
     */
    private val viewModel: InteractionListViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        InteractionListScreen(viewModel, drawerViewModel)
    }
}
