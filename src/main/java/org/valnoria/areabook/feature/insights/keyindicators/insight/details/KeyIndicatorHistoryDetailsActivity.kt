/*
 * Hosts the key indicator history details screen, handing it a view model scoped to this activity
 * and the drawer view model it inherits.
 */
package org.valnoria.areabook.feature.insights.keyindicators.insight.details

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KeyIndicatorHistoryDetailsActivity: Hilt_KeyIndicatorHistoryDetailsActivity() {

    private val viewModel: KeyIndicatorHistoryDetailsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        KeyIndicatorHistoryDetailsScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel,
        )
    }

}
