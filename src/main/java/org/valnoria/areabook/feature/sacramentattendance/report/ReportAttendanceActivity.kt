/*
 * Hosts the attendance report screen and passes it a ViewModel from viewModels(), which outlives
 * configuration changes.
 */
package org.valnoria.areabook.feature.sacramentattendance.report

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class ReportAttendanceActivity : BaseComposeActivity() {

    private val viewModel: ReportAttendanceViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        ReportAttendanceScreen(viewModel)
    }
}
