/*
 * Hosts the person progress insights screen, passing it a Hilt-supplied view model and the
 * drawerViewModel inherited from the base class.
 */
package org.valnoria.areabook.feature.insights.personprogress

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InsightsPersonProgressActivity : Hilt_InsightsPersonProgressActivity() {

    /**
     * The viewModels delegate creates this lazily on first access and keeps it across
     * configuration changes.
     */
    private val viewModel by viewModels<InsightsPersonProgressViewModel>()

    @Composable
    override fun ScreenContent() {
        InsightsPersonProgressScreen(viewModel, drawerViewModel)
    }
}
