package org.valnoria.areabook.feature.churchunits.unit.organization

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.core.ui.AreaBookBaseActivity

@AndroidEntryPoint
class ChurchUnitOrganizationActivity : AreaBookBaseActivity() {

    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes.
     */
    private val viewModel: ChurchUnitOrganizationViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        ChurchUnitOrganizationScreen(viewModel, drawerViewModel)
    }

}
