/*
 * Hosts the commitment edit screen, taking CommitmentEditViewModel from the viewModels delegate
 * and giving it to CommitmentEditScreen.
 */
package org.valnoria.areabook.feature.commitment.edit

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class CommitmentEditActivity : BaseComposeActivity() {

    private val viewModel: CommitmentEditViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        CommitmentEditScreen(viewModel)
    }
}
