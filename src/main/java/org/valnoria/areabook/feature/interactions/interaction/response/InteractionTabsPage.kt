package org.valnoria.areabook.feature.interactions.interaction.response

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel

@Composable
private fun PagerScope.InteractionTabsPage(
    page: Int,
    pagerState: PagerState,
    loadedTabs: List<ResponseTabType>,
    interaction: Interaction,
    messageInteraction: Interaction,
    messagingEnabled: Boolean,
    viewModel: InteractionViewModel
) {
    // Only the Chat page gets ChatTabContent. Every other page index goes to
    // PagesTabContentSection.
    when {
        // The chat page is only shown when the chat tab is actually loaded
        page == ResponseTabType.Chat.type && loadedTabs.size <= ResponseTabType.entries.size && loadedTabs.contains(ResponseTabType.Chat) -> {
            ChatTabContent(
                interaction,
                messageInteraction,
                messagingEnabled,
                viewModel
            )
        }

        else -> {
            PagesTabContentSection(
                page = page,
                pagerState = pagerState,
                loadedTabCount = loadedTabs.size,
                interaction = interaction,
                messagingEnabled = messagingEnabled,
                viewModel = viewModel
            )
        }
    }
}
