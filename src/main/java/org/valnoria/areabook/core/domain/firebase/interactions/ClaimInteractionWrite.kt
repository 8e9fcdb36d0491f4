/*
 * Claims one interaction by reading it once from its source path and then, only if that read gives
 * a summary, writing one multi-path update that deletes the source, stores the claimed copy at the
 * destination and stamps claim fields under the info path. invoke starts the read and
 * claimInteraction runs from its success callback. Every outcome of either step is reported
 * through deferred, not by throwing or returning.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import kotlinx.coroutines.CompletableDeferred
import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary
import org.valnoria.areabook.core.logs.Logs

/**
 * Reads the interaction at [sourcePath], moves it to [destPath] marked as claimed by [userName]
 * and completes [deferred] with the outcome.
 */
internal class ClaimInteractionWrite(
    private val sourcePath: String,
    private val interactionId: String,
    private val deferred: CompletableDeferred<Unit>,
    private val userName: String,
    private val destPath: String,
    private val interactionInfoPath: String,
    private val service: FirebaseInteractionsService,
) {

    /**
     * Runs from the read's success callback. A summary that fails to deserialize and a path with
     * no value both end with deferred completed exceptionally and no write made.
     */
    private fun claimInteraction(dataSnapshot: DataSnapshot, database: FirebaseDatabase) {
        // Keys are paths from the database root, because the update is applied to
        // database.reference.
        val childUpdateMap = LinkedHashMap<String, Any?>()
        val interactionSummary: InteractionSummary? = try {
            dataSnapshot.getValue(InteractionSummary::class.java)
        } catch (e: Exception) {
            Logs.e("Error deserializing InteractionSummary: $interactionId", e)
            deferred.completeExceptionally(IllegalStateException("Error deserializing InteractionSummary: $interactionId"))
            null
        }
        if (interactionSummary == null) {
            deferred.completeExceptionally(IllegalStateException("Retrieving empty interaction: $interactionId"))
            return
        }
        // The name is set only on this deserialized copy, so it reaches the database through the
        // destination value written below.
        interactionSummary.claimedByName = userName
        // Removing the source entry and writing the destination happen in one atomic update
        childUpdateMap[sourcePath] = null
        childUpdateMap[destPath] = interactionSummary.getInteractionNotificationForFirebase()
        // The null value above deletes the source node. These two claim fields are written under
        // the info path, not into the destination object.
        childUpdateMap["$interactionInfoPath/claimedByUserCmisId"] = service.userCmisId
        // ServerValue.TIMESTAMP is a placeholder that the server replaces with its own time when
        // it applies the update.
        childUpdateMap["$interactionInfoPath/claimedTimestamp"] = ServerValue.TIMESTAMP
        database.reference.updateChildren(childUpdateMap)
            .addOnSuccessListener {
                deferred.complete(
                    Unit
                )
            }
            .addOnCanceledListener {
                deferred.completeExceptionally(
                    IllegalStateException(
                        "Update for claiming interaction was cancelled for interaction: $interactionId"
                    )
                )
            }
            .addOnFailureListener { error: Exception ->
                deferred.completeExceptionally(
                    IllegalStateException(
                        "Error claiming interaction: $interactionId",
                        error
                    )
                )
            }
    }

        /**
         * Returns as soon as the read is started and does not wait for it, so callers must await
         * deferred to learn the outcome.
         */
        suspend operator fun invoke(database: FirebaseDatabase) {
            database.getReference(sourcePath).get()
                .addOnSuccessListener { snapshot: DataSnapshot -> claimInteraction(snapshot, database) }
                .addOnCanceledListener {
                    deferred.completeExceptionally(
                        IllegalStateException(
                            "Retrieving source interaction cancelled for interaction: $interactionId"
                        )
                    )
                }
                .addOnFailureListener { error: Exception ->
                    deferred.completeExceptionally(
                        IllegalStateException(
                            "Failed retrieving source interaction: $interactionId",
                            error
                        )
                    )
                }
        }

}
