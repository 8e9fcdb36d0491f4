/*
 * Hosts the training mode info screen, passing Compose its Hilt-injected view model and a
 * drawerViewModel it does not declare itself.
 */
package org.valnoria.areabook.feature.mission.trainingmode

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrainingModeInfoActivity : Hilt_TrainingModeInfoActivity() {

    private val viewModel: TrainingModeInfoViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        TrainingModeInfoScreen(viewModel, drawerViewModel)
    }
}
