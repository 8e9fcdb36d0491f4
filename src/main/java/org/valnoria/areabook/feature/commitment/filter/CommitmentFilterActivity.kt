/*
 * Hosts the commitment filter screen as a Hilt entry point, passing its CommitmentFilterViewModel
 * and the inherited drawerViewModel to CommitmentFilterScreen.
 */
package org.valnoria.areabook.feature.commitment.filter

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommitmentFilterActivity : Hilt_CommitmentFilterActivity() {

    private val viewModel: CommitmentFilterViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        CommitmentFilterScreen(viewModel, drawerViewModel)
    }

}
