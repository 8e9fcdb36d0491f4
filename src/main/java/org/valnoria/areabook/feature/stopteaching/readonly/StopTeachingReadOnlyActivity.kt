/*
 * Hosts the read-only stop-teaching screen, handing it a Hilt-provided view model and the
 * inherited drawerViewModel from the generated base class.
 */
package org.valnoria.areabook.feature.stopteaching.readonly

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StopTeachingReadOnlyActivity : Hilt_StopTeachingReadOnlyActivity() {

    private val viewModel: StopTeachingReadOnlyViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        StopTeachingReadOnlyScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel,
        )
    }
}
