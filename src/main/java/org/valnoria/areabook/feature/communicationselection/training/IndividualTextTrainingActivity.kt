/*
 * Hosts the individual text training screen, passing it this activity's view model and the
 * inherited drawer view model.
 */
package org.valnoria.areabook.feature.communicationselection.training

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IndividualTextTrainingActivity : Hilt_IndividualTextTrainingActivity() {

    /**
     * viewModels() creates the view model on first access and keeps it across configuration
     * changes.
     */
    private val viewModel: IndividualTextTrainingViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        IndividualTextTrainingScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel,
        )
    }

}
