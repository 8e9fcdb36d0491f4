/*
 * Shows the principles screen, passing it this activity's view model and the inherited drawer view
 * model.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principles

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrinciplesActivity : Hilt_PrinciplesActivity() {

    /**
     * Created lazily on first access and kept across configuration changes.
     */
    private val viewModel : PrinciplesViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        PrinciplesScreen(viewModel, drawerViewModel)
    }
}
