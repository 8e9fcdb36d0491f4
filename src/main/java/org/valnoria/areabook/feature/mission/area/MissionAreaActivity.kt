/*
 * Hosts the mission area screen. It passes its own view model and the inherited drawerViewModel to
 * MissionAreaScreen.
 */
package org.valnoria.areabook.feature.mission.area

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MissionAreaActivity : Hilt_MissionAreaActivity() {

    /**
     * viewModels() creates this lazily, and it lives as long as the activity.
     */
    private val viewModel : MissionAreaViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        MissionAreaScreen(viewModel, drawerViewModel)
    }

}
