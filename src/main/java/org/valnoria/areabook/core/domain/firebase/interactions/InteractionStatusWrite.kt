/*
 * Sets one interaction's status in Firebase Realtime Database as a single multi-path update that
 * writes statusId under both the interaction info path and the current summary path, so both
 * copies change together or not at all. invoke only starts the write and attaches listeners; the
 * caller learns the outcome by awaiting the deferred, which completes with Unit or an
 * IllegalStateException naming interactionId.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.CompletableDeferred
import org.valnoria.areabook.core.data.dto.interactions.InteractionStatus

internal class InteractionStatusWrite(
    private val interactionInfoPath: String,
    private val status: InteractionStatus,
    private val currentInteractionSummaryPath: String,
    private val deferred: CompletableDeferred<Unit>,
    private val interactionId: String,
) : suspend (FirebaseDatabase) -> Unit {
    override suspend fun invoke(database: FirebaseDatabase) {
        // With interactionInfoPath "a/b" the first key is "a/b/statusId".
        database.reference.updateChildren(mapOf(
            "$interactionInfoPath/statusId" to status.statusId,
            "$currentInteractionSummaryPath/statusId" to status.statusId,
        )).apply {
            addOnSuccessListener { updateStatusSucceeded() }
            addOnCanceledListener { updateStatusCancelled(interactionId) }
            addOnFailureListener { updateStatusFailed(interactionId, it) }
        }
    }

    private fun updateStatusSucceeded() {
        deferred.complete(Unit)
    }

    private fun updateStatusCancelled(id: String) {
        deferred.completeExceptionally(IllegalStateException("Updating interaction status was cancelled for interaction: $id"))
    }

    private fun updateStatusFailed(id: String, exception: Exception) {
        deferred.completeExceptionally(IllegalStateException("Error updating interaction status: $id", exception))
    }
}
