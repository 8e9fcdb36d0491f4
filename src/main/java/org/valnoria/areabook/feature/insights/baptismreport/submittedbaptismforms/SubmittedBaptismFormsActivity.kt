/*
 * Hosts the submitted baptism forms screen, passing its Hilt-provided view model and the base
 * activity's drawer view model to the composable.
 */
package org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubmittedBaptismFormsActivity : Hilt_SubmittedBaptismFormsActivity() {

    private val viewModel: SubmittedBaptismFormsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        SubmittedBaptismFormsScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel,
        )
    }

}
