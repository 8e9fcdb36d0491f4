/*
 * Shows the read-only sacrament attendance screen, passing it this activity's view model and the
 * inherited drawer view model.
 */
package org.valnoria.areabook.feature.sacramentattendance.readonly

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SacramentAttendanceReadOnlyActivity : Hilt_SacramentAttendanceReadOnlyActivity() {

    /**
     * Created lazily on first use and scoped to this activity, so it survives configuration
     * changes.
     */
    private val viewModel by viewModels<SacramentAttendanceReadOnlyViewModel>()

    @Composable
    override fun ScreenContent() {
        SacramentAttendanceReadOnlyScreen(viewModel, drawerViewModel)
    }

}
