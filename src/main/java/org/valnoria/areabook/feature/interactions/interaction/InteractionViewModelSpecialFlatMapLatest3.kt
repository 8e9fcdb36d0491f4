/*
 * Chooses a flow for the message interaction linked to a result and forwards all of its values to
 * the collector. A linked id takes precedence; without one, chat and WhatsApp interactions stand
 * for themselves.
 */
package org.valnoria.areabook.feature.interactions.interaction

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.InteractionType

suspend fun InteractionViewModel.emitMessageInteraction(
    collector: FlowCollector<Result<Interaction?>>,
    result: Result<Interaction?>?,
) {
    val interaction = result?.getOrNull()
    val messageInteractionId = interaction?.getMessageInteractionId()
    val flowOf = when {
        // Unlike the lookup by built id, this call passes no isUseCache argument.
        messageInteractionId != null -> interactionService.getInteractionByIdFlow(messageInteractionId)
        // A chat-type interaction with no linked id is emitted unchanged.
        interaction?.type == InteractionType.FacebookChat || interaction?.type == InteractionType.WhatsApp -> flowOf(
            Result.success(interaction)
        )

        else -> flowOf(Result.failure(IllegalArgumentException("empty interaction")))
    }

    collector.emitAll(flowOf)
}
