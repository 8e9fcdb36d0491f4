/*
 * Shows the key indicator insight screen, giving it this activity's view model and the drawer view
 * model inherited from the base activity.
 */
package org.valnoria.areabook.feature.insights.keyindicators.insight

import androidx.activity.viewModels
import androidx.compose.runtime.Composable

class KeyIndicatorInsightActivity : Hilt_KeyIndicatorInsightActivity() {

    /**
     * The viewModels delegate creates this lazily on first use and keeps it for the activity's
     * lifetime.
     */
    private val viewModel by viewModels<KeyIndicatorInsightViewModel>()

    @Composable
    override fun ScreenContent() {
        KeyIndicatorInsightScreen(viewModel, drawerViewModel)
    }

}
