/*
 * Shows the read-only task screen, passing it this activity's view model along with
 * drawerViewModel.
 */
package org.valnoria.areabook.feature.tasks.readonly

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaskReadOnlyActivity : Hilt_TaskReadOnlyActivity() {

    /**
     * Created lazily on first access and kept across configuration changes.
     */
    private val viewModel by viewModels<TaskReadOnlyViewModel>()

    @Composable
    override fun ScreenContent() {
        TaskReadOnlyScreen(viewModel, drawerViewModel)
    }

}
