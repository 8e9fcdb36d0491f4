/*
 * Hosts the mission search screen by handing its Hilt-provided view model and the inherited drawer
 * view model to the composable that draws it.
 */
package org.valnoria.areabook.feature.mission.search

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MissionSearchActivity : Hilt_MissionSearchActivity() {

    private val viewModel: MissionSearchViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        MissionSearchScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel,
        )
    }
}
