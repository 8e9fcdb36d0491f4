/*
 * Shows the event editing screen inside an activity and gives EventEditScreen an
 * EventEditViewModel scoped to this activity.
 */
package org.valnoria.areabook.feature.event.edit

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.core.event.edit.EventEditScreen
import org.valnoria.areabook.core.event.edit.EventEditViewModel

@AndroidEntryPoint
class EventEditActivity : Hilt_EventEditActivity() {

    /**
     * The viewModels delegate creates this lazily on first access and keeps it across
     * configuration changes of the activity.
     */
    private val viewModel by viewModels<EventEditViewModel>()

    @Composable
    override fun ScreenContent() {
        EventEditScreen(
            viewModel = viewModel,
        )
    }
}
