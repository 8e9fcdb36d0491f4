/*
 * Streams the signed-in user's queued interactions into the producer's channel, restricted to
 * Facebook response, Facebook chat and WhatsApp types. It first asks the API for the user's
 * queues, then attaches one shared value listener to the newest 100 entries of each queue, ordered
 * by start timestamp. Each queue's latest list is cached in interactionQueueMap, so every emission
 * merges all queues. The block suspends in awaitClose until the channel closes, then detaches the
 * listener from each queue.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary
import org.valnoria.areabook.core.data.dto.interactions.InteractionType
import org.valnoria.areabook.core.logs.Logs

internal suspend fun ProducerScope<Result<List<InteractionSummary>>>.interactionsFlowBlock(
    service: FirebaseInteractionsService,
    interactionQueueMap: MutableMap<String, List<InteractionSummary>>,
    database: FirebaseDatabase
) {
    val listener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // A child that fails to deserialize is logged and dropped, so one malformed record
            // does not hide the rest of its queue.
            val summaries = dataSnapshot.children.mapNotNull {
                try {
                    it.getValue(InteractionSummary::class.java)
                } catch (ex: Exception) {
                    Logs.e("Error deserializing InteractionSummary (key: ${it.key})")
                    null
                }
            }

            // The query key is the queue id, so a change in one queue replaces only that queue's
            // entry. For example, if A holds 3 items and B changes from 4 to 2, the merge below
            // yields 5.
            interactionQueueMap[dataSnapshot.query.key!!] = summaries

            val allInteractions: MutableList<InteractionSummary> = interactionQueueMap.flatMap { it.value }.toMutableList()

            val myInteractions = allInteractions.filter { it.type == InteractionType.FacebookResponse || it.type == InteractionType.FacebookChat || it.type == InteractionType.WhatsApp }

            // trySend does not suspend, so it can be called from the Firebase callback; its result
            // is not checked.
            trySend(Result.success(myInteractions))
        }

        override fun onCancelled(databaseError: DatabaseError) {
            Logs.e("Firebase listener cancelled: ${databaseError.details}")
            // Cancellation is sent as a failure value and does not close the channel.
            trySend(Result.failure(IllegalStateException("Firebase listener cancelled: ${databaseError.details}")))
        }
    }

    // get cmisid's queues
    val queues = try {
        val cmisid = service.userCmisId
        service.apiService.getInteractionQueuesByUser(cmisid)
    } catch (ex: Exception) {
        // A failed queue lookup is treated like having no queues.
        Logs.e("Error getting cmisid's queues: ${ex.message}")
        listOf()
    }

    // Without this, a user with no queues would get no emission, because no listener would be
    // attached.
    if (queues.isEmpty()) {
        trySend(Result.success(listOf()))
    }

    // One listener serves every queue, which is why it reads the queue from the snapshot instead
    // of capturing it.
    queues.forEach { queue ->
        database.getReference("new-queue-interactions")
            .child(queue.id.toString())
            .orderByChild("startTimestamp")
            .limitToLast(100)
            .addValueEventListener(listener)
    }

    // Removal must use the same listener instance that was added above.
    awaitClose {
        queues.forEach { queue ->
            database.getReference("new-queue-interactions")
                .child(queue.id.toString())
                .removeEventListener(listener)
        }
    }
}
