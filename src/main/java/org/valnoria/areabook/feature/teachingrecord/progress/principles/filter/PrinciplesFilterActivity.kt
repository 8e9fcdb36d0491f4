/*
 * Shows the principle filter screen, passing it this activity's view model and the inherited
 * drawer view model.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principles.filter

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrinciplesFilterActivity : Hilt_PrinciplesFilterActivity() {

    /**
     * Supplied through Hilt and created lazily, so it survives configuration changes.
     */
    private val viewModel : PrinciplesFilterViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        PrinciplesFilterScreen(viewModel, drawerViewModel)
    }
}
