/*
 * Attaches one listener to the interaction's node under "interactions" that pushes each decoded
 * value into this producer scope. The listener stays attached until the scope closes, when
 * awaitClose removes it.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import org.valnoria.areabook.core.data.dto.interactions.Interaction

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun ProducerScope<Result<Interaction?>>.collectInteraction(
    database: FirebaseDatabase,
    interactionId: String,
    service: FirebaseInteractionsService,
    isLinkedInteraction: Boolean
) {
    // The producer scope itself is handed to the listener, so its results flow straight into this
    // channel.
    val interactionListener =
        InteractionValueEventListener(service, isLinkedInteraction, interactionId, this)
    val interactionRef = database.getReference("interactions").child(interactionId)
    interactionRef.addValueEventListener(interactionListener)

    awaitClose {
        interactionRef.removeEventListener(interactionListener)
    }
}
