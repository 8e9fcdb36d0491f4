/*
 * Turns each snapshot of one ID's node into a list of interaction summaries and stores it under
 * the snapshot key in a map shared with sibling listeners. It then sends the merged contents of
 * the whole map to the producer channel. Cancellation goes to the same channel as a failed result.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import kotlinx.coroutines.channels.ProducerScope
import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary
import org.valnoria.areabook.core.data.dto.interactions.InteractionType
import org.valnoria.areabook.core.logs.Logs

internal class CmisIdInteractionListener(
    cmisId: Long,
    private val interactionQueueMap: MutableMap<String, List<InteractionSummary>>,
    private val scope: ProducerScope<Result<List<InteractionSummary>>>
) : CmisIdValueEventListener(cmisId) {
    override fun onCancelled(error: DatabaseError){
        val msg = "Firebase listener cancelled: ${error.details}"
        Logs.e(msg)
        scope.trySend(Result.failure(IllegalStateException(msg)))
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        // Children that throw while deserializing or decode to null are dropped, so one bad record
        // doesn't fail the update; each kept summary is tagged with this listener's ID.
        val interactions = snapshot.children.mapNotNull { child ->
            val childRef = child.ref
            try {
                child.getValue(InteractionSummary::class.java)?.let { interactionSummary ->
                    interactionSummary.copy(ownedByCmisIds = listOf(cmisId))
                }
            } catch (ex: Exception) {
                Logs.e("Error deserializing InteractionSummary (key: ${childRef.key})")
                null
            }
        }.filter {
            // Only these three types pass; any other type is discarded even when it decodes
            // cleanly.
            it.type == InteractionType.FacebookResponse || it.type == InteractionType.FacebookChat || it.type == InteractionType.WhatsApp
        }

        // Replaces this key's previous list, so a node that becomes empty leaves an empty entry
        // rather than stale items.
        interactionQueueMap[snapshot.key!!] = interactions
        val newInteractions = mutableListOf<InteractionSummary>()

        // Sends the union over all keys: with two IDs holding 2 and 3 items, an update to either
        // sends 5.
        interactionQueueMap.entries.forEach {
            newInteractions.addAll(it.value)
        }

        scope.trySend(Result.success(newInteractions))
    }
}
