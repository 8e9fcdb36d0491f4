/*
 * Hosts the baptism form training screen: Hilt injects the activity, the view model is created
 * lazily, and the composable receives it along with drawerViewModel.
 */
package org.valnoria.areabook.feature.baptismforms.training

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BaptismFormTrainingActivity : Hilt_BaptismFormTrainingActivity() {

    private val viewModel by viewModels<BaptismFormTrainingViewModel>()

    @Composable
    override fun ScreenContent() {
        BaptismFormTrainingScreen(viewModel, drawerViewModel)
    }
}
