/*
 * Hosts the area-note list screen, passing the activity-scoped list view model and drawerViewModel
 * to the AreaNoteListScreen composable.
 */
package org.valnoria.areabook.feature.areanotes.list

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AreaNoteListActivity : Hilt_AreaNoteListActivity() {

    private val viewModel by viewModels<AreaNoteListViewModel>()

    @Composable
    override fun ScreenContent() {
        AreaNoteListScreen(viewModel, drawerViewModel)
    }
}
