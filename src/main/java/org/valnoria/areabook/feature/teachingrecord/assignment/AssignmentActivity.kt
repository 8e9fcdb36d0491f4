/*
 * Hosts the assignment screen, passing both its own view model and the drawer view model it
 * inherits to AssignmentScreen.
 */
package org.valnoria.areabook.feature.teachingrecord.assignment

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AssignmentActivity : Hilt_AssignmentActivity() {

    /**
     * The view model is created lazily and is kept across configuration changes.
     */
    private val viewModel: AssignmentViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        AssignmentScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel,
        )
    }
}
