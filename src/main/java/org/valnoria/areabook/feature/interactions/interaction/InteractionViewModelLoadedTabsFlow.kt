/*
 * Builds the ordered tab list for a response screen from two interaction results and a flag.
 */
package org.valnoria.areabook.feature.interactions.interaction

import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.feature.interactions.interaction.response.ResponseTabType

internal fun loadedTabs(
    interactionResult: Result<Interaction?>?,
    result: Result<Interaction?>?,
    isOtherPagesAvailable: Boolean,
) = buildList {
    // Responses is always present and always first.
    add(ResponseTabType.Responses)

    // A failed result still adds Chat when isOtherPagesAvailable is true. A null result never adds
    // it.
    if (result != null
        && (result.getOrNull() != null || isOtherPagesAvailable)
    ) add(ResponseTabType.Chat)

    val otherInteractions = interactionResult
        ?.getOrNull()
        ?.associatedInteractions
        ?.filter {
            // An item is kept only if its interactionNotification is non-null and its
            // facebookResponses is non-empty. A null list yields false.
            it.interactionNotification?.let { notifications ->
                it.facebookResponses?.isNotEmpty()
            } ?: false
        }

    if (otherInteractions?.isNotEmpty() == true) add(ResponseTabType.OtherPages)
}
