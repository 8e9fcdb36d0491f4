/*
 * Saves profileUrl as the visitorFacebookProfileUrl of visitor 0 of one interaction in Firebase
 * Realtime Database, through an updateChildren call that touches only that child, leaving sibling
 * fields as they are. invoke returns once listeners are attached; the outcome arrives through the
 * deferred, completed with Unit on success or exceptionally with an IllegalStateException naming
 * interactionId on cancel or failure.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.CompletableDeferred

internal class ProfileUrlWrite(
    private val interactionInfoPath: String,
    private val profileUrl: String,
    private val deferred: CompletableDeferred<Unit>,
    private val interactionId: String,
) : suspend (FirebaseDatabase) -> Unit {
    override suspend fun invoke(database: FirebaseDatabase) {
        database.reference.updateChildren(mapOf(
            "$interactionInfoPath/visitors/0/visitorFacebookProfileUrl" to profileUrl
        )).apply {
            addOnSuccessListener { saveProfileUrlSucceeded() }
            addOnCanceledListener { saveProfileUrlCancelled(interactionId) }
            addOnFailureListener { saveProfileUrlFailed(interactionId, it) }
        }
    }

    private fun saveProfileUrlSucceeded() {
        deferred.complete(Unit)
    }

    private fun saveProfileUrlCancelled(id: String) {
        deferred.completeExceptionally(IllegalStateException("Updating facebook profile url was cancelled for interaction: $id"))
    }

    private fun saveProfileUrlFailed(id: String, exception: Exception) {
        deferred.completeExceptionally(IllegalStateException("Error updating facebook profile url: $id", exception))
    }
}
