/*
 * Activity that hosts the planned-commitments screen, handing its view model to
 * PlannedCommitmentsScreen.
 */
package org.valnoria.areabook.feature.commitment.planned

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class PlannedCommitmentsActivity : BaseComposeActivity() {

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel: PlannedCommitmentsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        PlannedCommitmentsScreen(
            viewModel = viewModel
        )
    }

}
