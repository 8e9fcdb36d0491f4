/*
 * Records who accepted an interaction and when in one multi-path Realtime Database update,
 * optionally merged with per-missionary updates from the service, and reports the outcome through
 * a CompletableDeferred.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import kotlinx.coroutines.CompletableDeferred
import org.valnoria.areabook.core.data.dto.ProsAreaMissionaryInfo

/**
 * Marks the interaction as accepted by the current user and completes [deferred] once the update has finished.
 */
internal class AcceptInteractionWrite(val interactionInfoPath: String, val service: FirebaseInteractionsService, val areaMissionaries: List<ProsAreaMissionaryInfo>, val interactionId: String, val deferred: CompletableDeferred<Unit>) {

    /**
     * This does not wait for the write to finish; callers learn the outcome by awaiting deferred.
     */
    suspend operator fun invoke(database: FirebaseDatabase) {
        val updates = mutableMapOf<String, Any?>().apply {
            put("$interactionInfoPath/acceptedByUserCmisId", service.userCmisId)
            // ServerValue.TIMESTAMP is replaced by the server's clock at write time, so the stored
            // time does not depend on the device clock.
            put("$interactionInfoPath/acceptedTimestamp", ServerValue.TIMESTAMP)

            if (areaMissionaries.isNotEmpty()) {
                // These updates share one updateChildren call, so all paths are written together
                // or none are; a key repeated here would overwrite the entries above.
                putAll(service.getUserUpdates(interactionId, areaMissionaries, database))
            }
        }

        database.reference.updateChildren(updates)
            .addOnSuccessListener {
                deferred.complete(Unit)
            }
            .addOnFailureListener {
                deferred.completeExceptionally(IllegalStateException("Error accepting interaction: $interactionId", it))
            }
            .addOnCanceledListener {
                deferred.completeExceptionally(IllegalStateException("Update for accepting interaction was cancelled for interaction: $interactionId"))
            }
    }
}
