/*
 * Hosts the quick note list screen by passing its Hilt-provided QuickNoteListViewModel and the
 * drawerViewModel into QuickNoteListScreen.
 */
package org.valnoria.areabook.feature.quicknotes.list

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuickNoteListActivity : Hilt_QuickNoteListActivity() {

    /**
     * Created lazily on first access.
     */
    private val viewModel by viewModels<QuickNoteListViewModel>()

    @Composable
    override fun ScreenContent() {
        QuickNoteListScreen(viewModel, drawerViewModel)
    }
}
