/*
 * Hosts the find-through-being-taught screen and renders it with its own view model and the
 * inherited drawer view model.
 */
package org.valnoria.areabook.feature.weeklyplanning.findthroughbeingtaught

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FindThroughBeingTaughtActivity : Hilt_FindThroughBeingTaughtActivity() {

    /**
     * The view model is created on first access and kept across configuration changes.
     */
    private val viewModel: FindThroughBeingTaughtViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        FindThroughBeingTaughtScreen(viewModel, drawerViewModel)
    }

}
