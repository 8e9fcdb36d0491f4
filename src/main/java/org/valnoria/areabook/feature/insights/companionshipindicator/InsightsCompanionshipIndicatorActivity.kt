/*
 * Hosts the companionship indicator screen, passing it this activity's view model and the drawer
 * view model supplied by the base activity.
 */
package org.valnoria.areabook.feature.insights.companionshipindicator

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InsightsCompanionshipIndicatorActivity : Hilt_InsightsCompanionshipIndicatorActivity() {
    /**
     * The viewModels delegate creates the instance on first access and keeps it across
     * configuration changes.
     */
    private val viewModel: InsightsCompanionshipIndicatorViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        InsightsCompanionshipIndicatorScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel
        )
    }
}
