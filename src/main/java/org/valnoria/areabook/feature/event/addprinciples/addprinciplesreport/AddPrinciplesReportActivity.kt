/*
 * Shows the add-principles report screen, handing it a view model that the activity creates lazily
 * and keeps across configuration changes.
 */
package org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class AddPrinciplesReportActivity : BaseComposeActivity() {

    private val viewModel: AddPrinciplesReportViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        AddPrinciplesReportScreen(viewModel)
    }
}
