/*
 * Acts as a flow collector of tab page indexes: the Responses and OtherPages indexes each call
 * their selection handler on the view model, and any other index, such as Chat, is ignored.
 */
package org.valnoria.areabook.feature.interactions.interaction.response

import kotlinx.coroutines.flow.FlowCollector

import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel

internal class TabPageSelectedCollector(private val viewModel: InteractionViewModel): FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value == ResponseTabType.Responses.type) {
            viewModel.onResponsesTabPageSelected()

        } else if (value == ResponseTabType.OtherPages.type) {
            viewModel.onOtherPagesTabPageSelected()
        }
    }
}
