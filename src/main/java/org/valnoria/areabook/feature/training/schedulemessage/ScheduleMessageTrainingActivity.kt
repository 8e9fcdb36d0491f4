/*
 * Hosts the schedule-message training page as a Hilt activity, handing its view model and the
 * inherited drawer view model to the composable screen.
 */
package org.valnoria.areabook.feature.training.schedulemessage

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduleMessageTrainingActivity: Hilt_ScheduleMessageTrainingActivity() {

    private val viewModel: ScheduleMessageTrainingViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        ScheduleMessageTrainingScreen(viewModel, drawerViewModel)
    }

}
