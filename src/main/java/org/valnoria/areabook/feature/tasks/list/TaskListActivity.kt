/*
 * Hilt-enabled activity that shows TaskListScreen, handing it this activity's TaskListViewModel
 * together with drawerViewModel.
 */
package org.valnoria.areabook.feature.tasks.list

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaskListActivity: Hilt_TaskListActivity() {

    /**
     * Created lazily on first access and kept across configuration changes, unlike the activity
     * itself.
     */
    private val viewModel: TaskListViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        TaskListScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel
        )
    }
}
