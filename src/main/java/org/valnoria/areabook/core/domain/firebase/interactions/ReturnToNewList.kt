/*
 * Moves a claimed interaction back to its queue's list of new interactions and reports the outcome
 * through the caller's CompletableDeferred. It reads the claimed copy once and checks that it has
 * a queue id. Then one multi-path update removes the source entry, writes the unclaimed
 * notification under the queue, and clears the accept and claim fields at interactionInfoPath.
 * Each branch settles the deferred, either completing it or failing it with an
 * IllegalStateException, so a caller awaiting it gets a result.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.CompletableDeferred
import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary
import org.valnoria.areabook.core.logs.Logs

internal fun returnToNewList(
    database: FirebaseDatabase,
    claimedByUserCmisId: Long,
    interactionId: String,
    sourcePath: String,
    deferred: CompletableDeferred<Unit>,
    interactionInfoPath: String
) {
    // This is a single read, not a subscription, so later changes to the claimed copy are not
    // seen.
    database.getReference("current-interactions")
        .child(claimedByUserCmisId.toString())
        .child(interactionId)
        .get()
        .addOnSuccessListener { dataSnapshot ->
            val interactionSummary = try {
                dataSnapshot.getValue(InteractionSummary::class.java)
            } catch (ex: Exception) {
                Logs.e("Error deserializing InteractionSummary (key: $sourcePath)", ex)
                null
            }

            // A missing node also gives null here, so "not found" and "unreadable" fail the same
            // way.
            if (interactionSummary == null) {
                deferred.completeExceptionally(IllegalStateException("Retrieving empty interaction: $interactionId"))
                return@addOnSuccessListener
            }

            // Without a queue id there is no destination path, so nothing is written.
            if (interactionSummary.queueId == null) {
                deferred.completeExceptionally(IllegalStateException("Missing Queue ID: $interactionId"))
                return@addOnSuccessListener
            }


            // remove claimed from summary
            interactionSummary.claimedByName = null

            val interactionNewQueueInteractionsPath = "/new-queue-interactions/${interactionSummary.queueId}/$interactionId"
            // In updateChildren, a null value deletes that path, and all paths are applied
            // together or not at all. This keeps the interaction from existing in both lists, or
            // in neither.
            val updateMap = mapOf(
                sourcePath to null,
                interactionNewQueueInteractionsPath to interactionSummary.getInteractionNotificationForFirebase(),
                "$interactionInfoPath/acceptedByUserCmisId" to null,
                "$interactionInfoPath/acceptedTimestamp" to null,
                "$interactionInfoPath/claimedByUserCmisId" to null,
                "$interactionInfoPath/claimedTimestamp" to null
            )

            database.reference.updateChildren(updateMap)
                .addOnSuccessListener {
                    deferred.complete(Unit)
                }
                .addOnCanceledListener {
                    // Cancel and failure listeners both fail the deferred. A CompletableDeferred
                    // keeps only its first completion.
                    deferred.completeExceptionally(IllegalStateException("Update for returning interaction was cancelled for interaction: $interactionId"))
                }
                .addOnFailureListener { e ->
                    deferred.completeExceptionally(IllegalStateException("Error returning interaction: $interactionId", e))
                }
        }
        .addOnCanceledListener {
            deferred.completeExceptionally(IllegalStateException("Retrieving source interaction cancelled for interaction: $interactionId"))
        }
        .addOnFailureListener { e ->
            deferred.completeExceptionally(IllegalStateException("Failed retrieving source interaction: $interactionId", e))
        }
}
