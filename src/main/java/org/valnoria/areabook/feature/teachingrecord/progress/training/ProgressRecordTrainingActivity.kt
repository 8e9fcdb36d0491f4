/*
 * Hosts the progress-record training screen, getting its view model through Hilt and showing the
 * composable body.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.training

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProgressRecordTrainingActivity : Hilt_ProgressRecordTrainingActivity() {
    private val viewModel: ProgressRecordTrainingViewModel by viewModels()

    /**
     * Passes this screen's view model and the inherited drawerViewModel to the composable.
     */
    @Composable
    override fun ScreenContent() = ProgressRecordTrainingScreen(viewModel, drawerViewModel)
}
