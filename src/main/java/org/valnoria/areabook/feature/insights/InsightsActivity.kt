/*
 * Hosts the insights screen by passing its Hilt-provided view model and the inherited
 * drawerViewModel to InsightsScreen, and builds the intent that notifications use to open it.
 */
package org.valnoria.areabook.feature.insights

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo
import org.valnoria.areabook.core.navigation.routes.InsightsRoute
import org.valnoria.areabook.core.ui.navigation.addNavRoute

@AndroidEntryPoint
class InsightsActivity : Hilt_InsightsActivity() {

    private val viewModel: InsightsViewModel by viewModels()

    companion object {
        // Returns an explicit intent for this activity that carries an InsightsRoute built with a
        // default-constructed MissionFilterInfo.
        fun createIntentForNotification(context: Context): Intent {
            return Intent(context, InsightsActivity::class.java).apply {
                addNavRoute(InsightsRoute(MissionFilterInfo()))
            }
        }
    }

    @Composable
    override fun ScreenContent() {
        InsightsScreen(viewModel, drawerViewModel)
    }

}
