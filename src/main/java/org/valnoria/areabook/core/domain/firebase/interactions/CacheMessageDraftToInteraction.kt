/*
 * Writes a chat-message preview, attributed to the service's current user as a missionary, into a
 * transcript node and reports the write's outcome through a CompletableDeferred.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.CompletableDeferred
import org.valnoria.areabook.core.data.dto.interactions.facebook.messages.TranscriptMessageType
import org.valnoria.areabook.core.data.dto.interactions.facebook.messages.TranscriptUserType
import org.valnoria.areabook.core.data.extensions.fullName

internal suspend fun FirebaseDatabase.cacheMessageDraftToInteraction(
    transcriptPath: String,
    firebaseKey: String?,
    service: FirebaseInteractionsService,
    message: String,
    deferred: CompletableDeferred<Unit>,
    interactionId: String,
) {
    val transcriptReference = getReference(transcriptPath)
    // Reusing firebaseKey overwrites the same draft entry on each call; without one, push()
    // creates a fresh time-ordered key on the client.
    val key = firebaseKey ?: (transcriptReference.push().key ?: return)

    val previewTranscript = PreviewTranscriptMessage(
        message = message,
        messageType = TranscriptMessageType.CHAT_MESSAGE.typeNumber,
        user = PreviewTranscriptMessageUser(
            id = service.userCmisId.toString(),
            displayName = service.userService.userDetails.fullName,
            type = TranscriptUserType.MISSIONARY.typeName,
        ).toMap()
    )
    // Keyed by the entry id, so updateChildren replaces that one child with the whole preview map
    // and leaves sibling messages untouched.
    val updates = hashMapOf(key to previewTranscript.toMap())

    // Success completes deferred with Unit; a cancel or failure completes it exceptionally, with
    // the interaction id in the message.
    val addTranscriptMessageTask = transcriptReference.updateChildren(updates)
    addTranscriptMessageTask.addOnSuccessListener {
        deferred.complete(Unit)
    }
    addTranscriptMessageTask.addOnCanceledListener {
        deferred.completeExceptionally(IllegalStateException("Update for transcript was cancelled for interaction: $interactionId"))
    }
    addTranscriptMessageTask.addOnFailureListener {
        deferred.completeExceptionally(IllegalStateException("Error adding transcript message preview : $interactionId", it))
    }
}
