/*
 * Supplies the principles and commitments screen as this activity's Compose content, passing it an
 * activity-scoped view model and the inherited drawerViewModel.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments

import androidx.activity.viewModels
import androidx.compose.runtime.Composable

class PrinciplesAndCommitmentsActivity  : Hilt_PrinciplesAndCommitmentsActivity() {

    /**
     * viewModels() creates this lazily on first access and keeps it for this activity across
     * configuration changes.
     */
    private val viewModel: PrinciplesAndCommitmentsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        PrinciplesAndCommitmentsScreen(viewModel, drawerViewModel)
    }

}
