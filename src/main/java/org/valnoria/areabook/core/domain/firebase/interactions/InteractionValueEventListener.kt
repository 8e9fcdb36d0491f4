/*
 * Relays each snapshot of one interaction node to a channel: a success carrying whatever the
 * service decodes, or a failure when the listener is cancelled. Errors go through the channel
 * rather than being thrown from the callback.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.ProducerScope
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.logs.Logs

internal class InteractionValueEventListener(
    private val service: FirebaseInteractionsService,
    private val isLinkedInteraction: Boolean,
    private val interactionId: String,
    private val scope: ProducerScope<Result<Interaction?>>
): ValueEventListener {
    override fun onCancelled(error: DatabaseError) {
        val msg = "Firebase listener cancelled: ${error.details}"
        Logs.e(msg)
        scope.trySend(Result.failure(IllegalStateException(msg)))
    }
    override fun onDataChange(snapshot: DataSnapshot) {
        val interaction = service.getInteractionFromSnapshot(snapshot)
        // A null result is logged only for non-linked interactions; either way, null is still sent
        // as a success below.
        if (interaction == null && isLinkedInteraction == false) {
            Logs.e("Firebase interaction is null for interactionId $interactionId")
        }

        // trySend doesn't suspend the database callback; if the channel cannot accept the value,
        // it is dropped.
        scope.trySend(Result.success(interaction))
    }
}
