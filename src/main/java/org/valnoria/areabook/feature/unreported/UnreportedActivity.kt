/*
 * Shows the unreported screen, passing it this activity's own view model and the inherited
 * drawerViewModel.
 */
package org.valnoria.areabook.feature.unreported

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnreportedActivity : Hilt_UnreportedActivity() {

    /**
     * Created lazily on first access and kept across configuration changes such as rotation.
     */
    private val viewModel: UnreportedViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        UnreportedScreen(viewModel = viewModel, drawerViewModel = drawerViewModel)
    }
}
