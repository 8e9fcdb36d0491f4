/*
 * Shows the church unit screen in a Hilt-injected activity, passing the Compose screen its own
 * lazily created view model and the inherited drawerViewModel.
 */
package org.valnoria.areabook.feature.churchunits.unit

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChurchUnitActivity : Hilt_ChurchUnitActivity()  {

    private val viewModel: ChurchUnitViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        ChurchUnitScreen(viewModel, drawerViewModel)
    }

}
