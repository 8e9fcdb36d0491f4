/*
 * Maps one interaction result to a flow of interaction results and forwards every value from that
 * flow to the collector. The type of the interaction decides whether a lookup flow keyed by a
 * built id is used or a fixed single value is emitted.
 */
package org.valnoria.areabook.feature.interactions.interaction

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.InteractionType

suspend fun InteractionViewModel.emitInteractionFromResult(
    collector: FlowCollector<Result<Interaction?>>,
    result: Result<Interaction?>?,
) {
    // A null result or a failure both emit success(null).
    val interaction = result?.getOrNull()
    val flowOf = if (interaction != null) {
        val facebookPageId = interaction.facebookPageId
        val visitorFacebookPageScopedId =
            interaction.visitors?.firstOrNull()?.visitorFacebookPageScopedId
        // For example, page "p1" and visitor "v9" give "p1-v9" for a direct message and "FR-p1-v9"
        // for either friend-request type. With no visitors the interpolation writes "null" for the
        // visitor part.
        val interactionId = when (interaction.type) {
            InteractionType.FacebookDirectMessage -> "$facebookPageId-$visitorFacebookPageScopedId"

            InteractionType.FacebookFriendRequestSent, InteractionType.FacebookFriendRequestAccepted -> "FR-$facebookPageId-$visitorFacebookPageScopedId"

            else -> null
        }

        if (interactionId != null) {
            interactionService.getInteractionByIdFlow(interactionId, isUseCache = true)
        } else {
            // Other types emit a default Interaction() rather than null.
            flowOf(Result.success(Interaction()))
        }
    } else {
        flowOf(Result.success(null))
    }

    // Suspends until the chosen flow completes.
    collector.emitAll(flowOf)
}
