/*
 * Shows the 24-hour contact training screen, passing its own view model and the drawer view model.
 */
package org.valnoria.areabook.feature.referrals.training

import androidx.activity.viewModels
import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Uncontacted24HourTrainingActivity : Hilt_Uncontacted24HourTrainingActivity() {

    /**
     * Created lazily on first use and kept across configuration changes by viewModels().
     */
    private val viewModel: Uncontacted24HourTrainingViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        Uncontacted24HourTrainingScreen(viewModel, drawerViewModel)
    }

}
