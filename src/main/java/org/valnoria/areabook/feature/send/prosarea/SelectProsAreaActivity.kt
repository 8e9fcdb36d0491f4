/*
 * Hosts the area-picking screen, showing SelectProsAreaScreen with a view model scoped to this
 * activity.
 */
package org.valnoria.areabook.feature.send.prosarea

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class SelectProsAreaActivity : BaseComposeActivity() {
    private val viewModel: SelectProsAreaViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        SelectProsAreaScreen(viewModel)
    }
}
