/*
 * Suspends until the pager jumps, without animation, to the page index of the chat tab.
 */
package org.valnoria.areabook.feature.interactions.interaction.response

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToChatTab(tab: PagerState) = tab.scrollToPage(ResponseTabType.Chat.type)
