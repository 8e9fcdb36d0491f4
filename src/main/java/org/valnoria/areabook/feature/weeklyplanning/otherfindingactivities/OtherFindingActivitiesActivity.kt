/*
 * Hosts the other-finding-activities screen, handing its Compose content the screen's
 * Hilt-provided view model together with the drawer view model.
 */
package org.valnoria.areabook.feature.weeklyplanning.otherfindingactivities

import androidx.activity.viewModels
import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtherFindingActivitiesActivity : Hilt_OtherFindingActivitiesActivity() {

    private val viewModel: OtherFindingActivitiesViewModel by viewModels()

    @Composable
    override fun ScreenContent() {

        OtherFindingActivitiesScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel,
        )
        
    }

}
