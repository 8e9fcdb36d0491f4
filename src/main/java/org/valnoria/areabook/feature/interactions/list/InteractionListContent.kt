/*
 * Renders the interaction list section of a column-scoped layout: a row of filter chips bound to
 * the view model, then either an empty-state message or a lazy column of interaction rows. The
 * constructor arguments are captured once into fields, and invoke reads them on each composition.
 * Each row checks the shared selection state to mark itself selected. A launched effect scrolls
 * the list back to the top whenever a position key derived from the list changes.
 */
package org.valnoria.areabook.feature.interactions.list

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.feature.interactions.R

/**
 * Implements the column-scoped composable function type directly, so an instance can be passed
 * wherever such a lambda is expected; the ColumnScope receiver arrives as the first parameter of
 * invoke.
 */
private class InteractionListContent(
    initialViewModel: InteractionListViewModel,
    initialInteractions: List<InteractionSummary>,
    initialListState: LazyListState,
    initialInfoMessageId: Int?,
    initialSelectedInteractions: State<Set<String>>,
    initialListType: InteractionListType,
    initialIsDarkTheme: Boolean,
    initialOnInteractionClicked: (interactionSummary: InteractionSummary, listType: InteractionListType) -> Unit,
): @Composable ColumnScope.(bottomSheetHeight: Dp) -> Unit {

    private val viewModel = initialViewModel
    private val interactions = initialInteractions
    private val listState = initialListState
    private val infoMessageId = initialInfoMessageId
    /**
     * Held as State rather than a plain set, so each row reads the current value while it composes
     * and picks up selection changes.
     */
    private val selectedInteractions = initialSelectedInteractions
    private val listType = initialListType
    private val isDarkTheme = initialIsDarkTheme
    private val onInteractionClicked = initialOnInteractionClicked

    @Composable
    override fun invoke(columnScope: ColumnScope, bottomSheetHeight: Dp) {
        val viewModel = viewModel
        val interactions = interactions
        val listState = listState
        val infoMessageId = infoMessageId
        val selectedInteractions = selectedInteractions
        val listType = listType
        val isDarkTheme = isDarkTheme
        val onInteractionClicked = onInteractionClicked

        InteractionFilterChips(viewModel)

        // An empty list shows only the message, so no lazy column, info item or scroll effect is
        // created for it.
        if (interactions.isEmpty()) {
            EmptyMessage(stringResource(R.string.no_interactions_to_display))
        } else {
            LazyColumn(state = listState) {
                addInteractionItems(
                    interactions = interactions,
                    infoMessageId = infoMessageId,
                    listType = listType,
                    isDarkTheme = isDarkTheme,
                    onInteractionClicked = onInteractionClicked,
                    selectedInteractions = selectedInteractions
                )
            }
        }

        if (interactions.isNotEmpty()) {
            // Changes whenever the list's size or time span changes, scrolling back to the top
            val scrollPosition = (interactions.lastIndex + interactions.first().latestAvailableTimestamp - interactions.last().latestAvailableTimestamp)
            // Example: three items with first timestamp 500 and last timestamp 200 give 2 + 300 =
            // 302; the effect relaunches only when this number differs from the previous
            // composition.
            LaunchedEffect(scrollPosition) {
                listState.animateScrollToItem(0)
            }
        }
    }

    private fun LazyListScope.addInteractionItems(
        interactions: List<InteractionSummary>,
        infoMessageId: Int?,
        listType: InteractionListType,
        isDarkTheme: Boolean,
        onInteractionClicked: (interactionSummary: InteractionSummary, listType: InteractionListType) -> Unit,
        selectedInteractions: State<Set<String>>,
    ) {
        // The info message always takes the first slot, ahead of the interactions, so scrolling to
        // item 0 brings it back into view.
        item {
            InfoMessageContent(infoMessageId)
        }

        // Rows are keyed by id so they keep their identity when the list reorders; ids must be
        // unique within the list, because the lazy list rejects duplicate keys.
        itemsIndexed(
            items = interactions,
            key = { _, item -> item.id },
        ) { _, interaction ->
            val selectedInteractionIds = selectedInteractions.value
            // A row counts as selected only when its id is in the current selection set.
            val selected = selectedInteractionIds.contains(interaction.id)

            // Keep the source item in sync with what is displayed
            interaction.listType = listType
            interaction.selected = selected

            // The row is drawn from a copy that carries the list type and selection flag, while
            // the click callback receives the original item.
            val interactionSummary = interaction.copy(
                listType = listType,
                selected = selected,
            )

            InteractionRow(
                interactionSummary = interactionSummary,
                listType = listType,
                isDarkTheme = isDarkTheme,
                onClick = { onInteractionClicked(interaction, listType) },
            )
        }
    }
}
