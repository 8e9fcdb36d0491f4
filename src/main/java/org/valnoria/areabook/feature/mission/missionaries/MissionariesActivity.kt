/*
 * Hilt-injected activity that shows MissionariesScreen, passing it its own activity-scoped
 * MissionariesViewModel together with the drawerViewModel it can reach but does not declare.
 */
package org.valnoria.areabook.feature.mission.missionaries

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MissionariesActivity : Hilt_MissionariesActivity() {

    private val viewModel: MissionariesViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        MissionariesScreen(viewModel, drawerViewModel)
    }

}
