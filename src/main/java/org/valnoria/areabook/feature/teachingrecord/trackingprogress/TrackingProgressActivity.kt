/*
 * Hosts the tracking progress screen in a Hilt entry-point activity. The screen gets its own view
 * model and the drawerViewModel that the activity inherits from its base class.
 */
package org.valnoria.areabook.feature.teachingrecord.trackingprogress

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrackingProgressActivity : Hilt_TrackingProgressActivity() {

    private val viewModel: TrackingProgressViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        TrackingProgressScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel,
        )
    }

}
