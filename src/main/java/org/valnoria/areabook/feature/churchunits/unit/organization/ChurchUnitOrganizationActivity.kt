/*
 * Hosts the organization screen, giving its Compose content a Hilt-injected
 * ChurchUnitOrganizationViewModel and the drawerViewModel from its base class.
 */
package org.valnoria.areabook.feature.churchunits.unit.organization

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChurchUnitOrganizationActivity : Hilt_ChurchUnitOrganizationActivity() {

    private val viewModel: ChurchUnitOrganizationViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        ChurchUnitOrganizationScreen(viewModel, drawerViewModel)
    }

}
