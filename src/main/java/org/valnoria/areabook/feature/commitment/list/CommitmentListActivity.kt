/*
 * Hosts the commitment list screen: Hilt supplies CommitmentListViewModel, and ScreenContent
 * passes it with the inherited drawerViewModel into CommitmentListScreen.
 */
package org.valnoria.areabook.feature.commitment.list

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommitmentListActivity : Hilt_CommitmentListActivity() {

    private val viewModel: CommitmentListViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        CommitmentListScreen(viewModel, drawerViewModel)
    }
}
