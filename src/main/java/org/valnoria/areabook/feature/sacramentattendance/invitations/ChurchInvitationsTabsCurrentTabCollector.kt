package org.valnoria.areabook.feature.sacramentattendance.invitations

import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.areabook.core.data.dto.sacrament.ChurchInvitationListTab

/**
 * Sets the current tab in ChurchInvitationListViewModel
 * based on when the pager page changes
 */
internal class ChurchInvitationsTabsCurrentTabCollector(
    private val viewModel: ChurchInvitationListViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Each emitted page index is mapped to a tab before it is stored in currentTabFlow.
        val tab = ChurchInvitationListTab.fromTabIndex(value)
        viewModel.getCurrentTabFlow().value = tab
    }
}
