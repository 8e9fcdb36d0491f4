/*
 * Preview wrapper that draws one interaction row as an entry of the current list, using the
 * summary passed in. Any selected look must come from that summary, since no selection state is
 * applied and clicks do nothing.
 */
package org.valnoria.areabook.feature.interactions.list

import androidx.compose.runtime.Composable

import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary

private class InteractionSelectedRowPreviewContent(
    initialInteraction: InteractionSummary,
): @Composable () -> Unit {

    private val interaction = initialInteraction

    @Composable
    override fun invoke() {
        val interaction = interaction

        InteractionRow(
            interactionSummary = interaction,
            listType = InteractionListType.Current,
            onClick = {}
        )
    }
}
