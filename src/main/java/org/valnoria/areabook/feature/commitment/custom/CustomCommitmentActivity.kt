/*
 * Hosts the custom commitment Compose screen in an activity and hands it this activity's view
 * model.
 */
package org.valnoria.areabook.feature.commitment.custom

import androidx.activity.viewModels
import androidx.compose.runtime.Composable

import org.valnoria.areabook.core.ui.BaseComposeActivity

internal class CustomCommitmentActivity : BaseComposeActivity() {

    /**
     * viewModels() creates the instance lazily on first access and keeps it across configuration
     * changes.
     */
    private val viewModel: CustomCommitmentViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        CustomCommitmentScreen(
            viewModel = viewModel
        )
    }
}
