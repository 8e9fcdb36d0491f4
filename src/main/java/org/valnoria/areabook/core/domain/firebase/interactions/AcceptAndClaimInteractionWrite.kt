/*
 * Moves one interaction between database locations. It reads the source node once, then sends a
 * single multi-path update that deletes the source, writes the summary with the claimer's name at
 * the destination, stamps claim and accept user ids and server timestamps under the info path, and
 * can add per-missionary user entries. invoke returns as soon as the listeners are attached, so
 * callers must await the deferred. The deferred is completed by the success, cancel or failure
 * listener of either the read or the write.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import kotlinx.coroutines.CompletableDeferred
import org.valnoria.areabook.core.data.dto.ProsAreaMissionaryInfo
import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary
import org.valnoria.areabook.core.logs.Logs

/**
 * Moves an interaction from [sourcePath] to [destPath] and marks it as accepted and claimed
 * by the current user, completing [deferred] when the update finished.
 */
internal class AcceptAndClaimInteractionWrite(
    private val sourcePath: String,
    private val interactionId: String,
    private val deferred: CompletableDeferred<Unit>,
    private val userName: String,
    private val destPath: String,
    private val interactionInfoPath: String,
    private val service: FirebaseInteractionsService,
    private val areaMissionaries: List<ProsAreaMissionaryInfo>,
) : suspend (FirebaseDatabase) -> Unit {

    override suspend fun invoke(database: FirebaseDatabase) {
        // get() starts a one-time read and does not suspend, so everything after it happens in the
        // listeners.
        val task = database.getReference(sourcePath).get()
        task.addOnSuccessListener { dataSnapshot: DataSnapshot ->
            val updates = LinkedHashMap<String, Any?>()
            val interactionSummary: InteractionSummary? = try {
                dataSnapshot.getValue(InteractionSummary::class.java)
            } catch (e: Exception) {
                Logs.e("Error deserializing InteractionSummary: $interactionId", e)
                deferred.completeExceptionally(IllegalStateException("Error deserializing InteractionSummary: $interactionId"))
                null
            }
            // This also covers a missing source node, because getValue returns null for a snapshot
            // that holds no data.
            if (interactionSummary == null) {
                deferred.completeExceptionally(IllegalStateException("Retrieving empty interaction: $interactionId"))
                return@addOnSuccessListener
            }
            interactionSummary.claimedByName = userName
            // A null value in updateChildren deletes that path, so the interaction is moved rather
            // than copied.
            updates[sourcePath] = null
            updates[destPath] = interactionSummary.getInteractionNotificationForFirebase()
            updates["$interactionInfoPath/claimedByUserCmisId"] = service.userCmisId
            // ServerValue.TIMESTAMP is a placeholder that the server replaces with its own epoch
            // milliseconds when the write is applied.
            updates["$interactionInfoPath/claimedTimestamp"] = ServerValue.TIMESTAMP
            updates["$interactionInfoPath/acceptedByUserCmisId"] = service.userCmisId
            updates["$interactionInfoPath/acceptedTimestamp"] = ServerValue.TIMESTAMP
            if (!areaMissionaries.isEmpty()) {
                // These entries go into the same atomic write; putAll overwrites any key already
                // set above that has the same path.
                updates.putAll(service.getUserUpdates(interactionId, areaMissionaries, database))
            }
            val updateChildren = database.reference.updateChildren(updates)
            updateChildren.addOnSuccessListener {
                deferred.complete(Unit)
            }
            updateChildren.addOnCanceledListener {
                deferred.completeExceptionally(IllegalStateException("Update for accepting and claiming interaction was cancelled for interaction: $interactionId"))
            }
            updateChildren.addOnFailureListener { e ->
                deferred.completeExceptionally(IllegalStateException("Error accepting and claiming interaction: $interactionId", e))
            }
        }
        // If the read is cancelled or fails, the success listener never runs, so these listeners
        // are the only ones that complete the deferred on those paths.
        task.addOnCanceledListener {
            deferred.completeExceptionally(IllegalStateException("Retrieving source interaction cancelled for interaction: $interactionId"))
        }
        task.addOnFailureListener { e ->
            deferred.completeExceptionally(IllegalStateException("Failed retrieving source interaction: $interactionId", e))
        }
    }
}
