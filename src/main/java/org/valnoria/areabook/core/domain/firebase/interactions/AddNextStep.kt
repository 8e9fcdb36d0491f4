/*
 * Replaces the next-step list under nextStepsPath with one entry at key "0". It does one read,
 * then one multi-path update from the root that deletes the other children and rewrites "0".
 * Results arrive only through the CompletableDeferred.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.CompletableDeferred
import org.valnoria.areabook.core.data.dto.interactions.InteractionNextStep

internal suspend fun FirebaseDatabase.addNextStep(
    nextStepsPath: String,
    nextStepId: Int,
    nextStepDisplayName: String,
    deferred: CompletableDeferred<Unit>,
    interactionId: String,
) {
    val nextStepsChildPath = getReference(nextStepsPath)

    val nodesDataTask = nextStepsChildPath.get()
    // Example: children "0", "1" and "2" give "path/1" and "path/2" mapped to null, which
    // updateChildren treats as deletes.
    nodesDataTask.addOnSuccessListener { dataSnapshot ->
        val nodesToDelete = dataSnapshot.children.toList()
            .filter { it.ref.key != "0" }
            .map { "$nextStepsPath/${it.ref.key}".to(null) }

        // One map makes the deletes and writes apply together; a null parent id from from() and
        // the null sortOrder and iso3Code remove those fields.
        val addNextStepDetailsUpdates = nodesToDelete.toMap() + mapOf(
            "$nextStepsPath/0/nextStepId" to nextStepId,
            "$nextStepsPath/0/nextStepText" to nextStepDisplayName,
            "$nextStepsPath/0/parentNextStepId" to InteractionNextStep.from(nextStepId)?.getParentNextStepId(),
            "$nextStepsPath/0/sortOrder" to null,
            "$nextStepsPath/0/iso3Code" to null
        )

        // reference is the root, so keys must be full root paths.
        val addNextStepUpdatesTask = reference.updateChildren(addNextStepDetailsUpdates)
        addNextStepUpdatesTask.addOnSuccessListener {
            deferred.complete(Unit)
        }
        addNextStepUpdatesTask.addOnCanceledListener {
            deferred.completeExceptionally(IllegalStateException("Adding key on nextSteps was cancelled for interaction: $interactionId"))
        }
        addNextStepUpdatesTask.addOnFailureListener {
            deferred.completeExceptionally(IllegalStateException("Error adding key on nextSteps for interaction: $interactionId", it))
        }
    }
    // A failed or cancelled read completes deferred exceptionally and skips the write.
    nodesDataTask.addOnCanceledListener {
        deferred.completeExceptionally(IllegalStateException("Retrieving interaction nextSteps was cancelled for interaction: $interactionId"))
    }
    nodesDataTask.addOnFailureListener {
        deferred.completeExceptionally(IllegalStateException("Failed retrieving interaction nextSteps for interaction: $interactionId", it))
    }
}
