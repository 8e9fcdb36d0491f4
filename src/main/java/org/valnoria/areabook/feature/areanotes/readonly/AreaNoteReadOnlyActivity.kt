/*
 * Shows the read-only note screen, passing it this activity's view model and the drawer view model
 * inherited from the superclass.
 */
package org.valnoria.areabook.feature.areanotes.readonly

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AreaNoteReadOnlyActivity : Hilt_AreaNoteReadOnlyActivity() {

    /**
     * viewModels() creates this lazily on first access and keeps it across configuration changes.
     */
    private val viewModel: AreaNoteReadOnlyViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        AreaNoteReadOnlyScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel,
        )
    }
}
