/*
 * Shows the sacrament attendance status screen in the base Compose activity, handing it this
 * activity's view model.
 */
package org.valnoria.areabook.feature.sacramentattendance.status

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class SacramentAttendanceStatusActivity : BaseComposeActivity() {

    /**
     * Created lazily on first use and kept across configuration changes.
     */
    private val viewModel: SacramentAttendanceStatusViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        SacramentAttendanceStatusScreen(viewModel)
    }
}
