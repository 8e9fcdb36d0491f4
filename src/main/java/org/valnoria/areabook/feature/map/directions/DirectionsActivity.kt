/*
 * Hosts the directions screen as a Hilt entry point, passing its own view model and the drawer
 * view model to DirectionsScreen.
 */
package org.valnoria.areabook.feature.map.directions

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DirectionsActivity : Hilt_DirectionsActivity() {

    private val viewModel: DirectionsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        DirectionsScreen(
            viewModel,
            drawerViewModel
        )
    }
}
