/*
 * Builds a callback flow that attaches one listener per ID under "new-direct-interactions", and
 * forwards every merged list to this collector. All listeners write into the same shared map and
 * channel. When collection stops, awaitClose detaches those same listener instances.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun FlowCollector<Result<List<InteractionSummary>>>.emitDirectInteractions(
    cmisIds: List<Long>,
    interactionQueueMap: MutableMap<String, List<InteractionSummary>>,
    database: FirebaseDatabase
) {
    emitAll(callbackFlow {
        // Listeners are kept by ID so that the exact instance registered below is the one later
        // removed.
        val newInteractionsListenerMap = cmisIds.associateWith { cmisId ->
            CmisIdInteractionListener(cmisId, interactionQueueMap, this)
        }

        cmisIds.forEach { cmisId ->
            val newInteractionsQuery = database.getReference("new-direct-interactions")
                .child(cmisId.toString())
            newInteractionsQuery.addValueEventListener(newInteractionsListenerMap[cmisId]!!)
        }

        // Suspends the producer until the flow is cancelled or closed; callbackFlow requires this
        // call and runs the block to unregister every listener.
        awaitClose {
            cmisIds.forEach { cmisId ->
                database.getReference("new-direct-interactions")
                    .child(cmisId.toString())
                    .removeEventListener(newInteractionsListenerMap[cmisId]!!)
            }
        }
    })
}
