/*
 * Shows the sacrament attendance edit screen, passing it a view model owned by this activity.
 */
package org.valnoria.areabook.feature.sacramentattendance.edit

import androidx.activity.viewModels
import androidx.compose.runtime.Composable

import org.valnoria.areabook.core.ui.BaseComposeActivity

class SacramentAttendanceEditActivity : BaseComposeActivity() {

    /**
     * Created lazily; the same instance survives configuration changes such as rotation.
     */
    private val viewModel: SacramentAttendanceEditViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        SacramentAttendanceEditScreen(viewModel)
    }
}
