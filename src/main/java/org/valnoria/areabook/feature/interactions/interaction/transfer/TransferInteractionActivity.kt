/*
 * Hosts the transfer-interaction Compose screen and passes it two view models scoped to this
 * activity, one for the transfer and one for the interaction list.
 */
package org.valnoria.areabook.feature.interactions.interaction.transfer

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity
import org.valnoria.areabook.feature.interactions.list.InteractionListViewModel

class TransferInteractionActivity: BaseComposeActivity() {

    /**
     * Created lazily on first access and kept across configuration changes.
     */
    private val viewModel: TransferInteractionViewModel by viewModels()
    private val listViewModel: InteractionListViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        TransferInteractionScreen(viewModel, listViewModel)
    }


}
