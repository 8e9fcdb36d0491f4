/*
 * Streams the combined current interactions of several CMIS ids as one flow of results by
 * attaching a value listener to each id's node under current-interactions. Each listener rebuilds
 * its id's list on every change, stores it in the shared interactionQueueMap, then emits the
 * flattened, type-filtered contents of the whole map. Listeners stay attached until the producer
 * closes.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary
import org.valnoria.areabook.core.data.dto.interactions.InteractionType
import org.valnoria.areabook.core.logs.Logs

internal suspend fun ProducerScope<Result<List<InteractionSummary>>>.listenToCurrentInteractions(
    cmisIds: List<Long>,
    interactionQueueMap: MutableMap<String, List<InteractionSummary>>,
    database: FirebaseDatabase
) {
    // Captured because inside the listener object below, this refers to the listener rather than
    // the producer.
    val thisProducerScope = this
    val listeners = cmisIds.associateWith { cmisId: Long ->
        object : CmisIdValueEventListener(cmisId) {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val list = arrayListOf<InteractionSummary>()
                dataSnapshot.children.forEach { snapshot: DataSnapshot ->
                    val firebaseInteraction = try {
                        // Each child is tagged with the id whose node it came from. A child that
                        // fails to deserialize is logged and skipped without failing the rest of
                        // the snapshot.
                        snapshot.getValue(InteractionSummary::class.java)
                            ?.copy(ownedByCmisIds = listOf(cmisId))
                    } catch (e: Exception) {
                        Logs.e("Error deserializing InteractionSummary (key: " + snapshot.key + ")")
                        null
                    }
                    if (firebaseInteraction != null) {
                        list.add(firebaseInteraction)
                    }
                }

                // Keyed by the node's key, which is the id as a string, so a new change for an id
                // replaces its earlier list. Example: the map holds two WhatsApp items under "9",
                // and a change for 7 brings one WhatsApp item, one item of another type and one
                // bad child; map["7"] gets one item and three are emitted.
                interactionQueueMap[dataSnapshot.ref.key!!] =
                    list.filter { interaction ->
                        interaction.type == InteractionType.FacebookResponse ||
                            interaction.type == InteractionType.FacebookChat ||
                            interaction.type == InteractionType.WhatsApp
                    }
                // Filtered again so that any map entries these listeners did not write are held to
                // the same three types.
                val currentInteractions =
                    interactionQueueMap.map { it.value }.flatten()
                        .filter { interaction ->
                            interaction.type == InteractionType.FacebookResponse ||
                                interaction.type == InteractionType.FacebookChat ||
                                interaction.type == InteractionType.WhatsApp
                        }

                // trySend never suspends, which suits this callback. If the channel is full or
                // closed, the value is dropped.
                thisProducerScope.trySend(Result.success(currentInteractions))
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Logs.e("Firebase listener cancelled: ${databaseError.details}")
                // A cancelled listener sends a failure but leaves the flow open and the other
                // listeners attached.
                thisProducerScope.trySend(
                    Result.failure(
                        IllegalStateException("Firebase listener cancelled: ${databaseError.details}")
                    )
                )
            }
        }
    }

    for (cmisId in cmisIds) {
        database
            .getReference("current-interactions")
            .child(cmisId.toString())
            .addValueEventListener(listeners[cmisId]!!)
    }

    // Suspends until the collector cancels or the channel closes, then detaches the same listener
    // instances that were added above.
    awaitClose {
        for (cmisId in cmisIds) {
            database
                .getReference("current-interactions")
                .child(cmisId.toString())
                .removeEventListener(listeners[cmisId]!!)
        }
    }
}
