/*
 * Shows the read-only baptism form screen, passing it this activity's view model and
 * drawerViewModel.
 */
package org.valnoria.areabook.feature.baptismforms.readonly

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BaptismFormReadOnlyActivity : Hilt_BaptismFormReadOnlyActivity() {

    /**
     * Created lazily on first access and kept across configuration changes.
     */
    private val viewModel: BaptismFormReadOnlyViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        return BaptismFormReadOnlyScreen(viewModel, drawerViewModel)
    }
}
