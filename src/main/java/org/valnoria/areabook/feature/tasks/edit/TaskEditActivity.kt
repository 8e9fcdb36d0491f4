/*
 * Hilt-enabled activity that shows TaskEditScreen, driven by a TaskEditViewModel taken from the
 * shared core tasks package rather than this feature package.
 */
package org.valnoria.areabook.feature.tasks.edit

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.core.tasks.edit.TaskEditScreen
import org.valnoria.areabook.core.tasks.edit.TaskEditViewModel

@AndroidEntryPoint
class TaskEditActivity: Hilt_TaskEditActivity() {

    /**
     * Scoped to this activity, so it is created on first access and retained across configuration
     * changes.
     */
    private val viewModel: TaskEditViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        TaskEditScreen(
            viewModel = viewModel
        )
    }
}
