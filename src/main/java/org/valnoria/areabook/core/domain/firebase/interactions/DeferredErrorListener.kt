/*
 * Routes a Firebase task's cancel and failure callbacks to FirebaseInteractionsService helpers,
 * passing the deferred and the interaction id, so one instance can be registered as both listener
 * types.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CompletableDeferred

class DeferredErrorListener(
    private val deferred: CompletableDeferred<Unit>,
    private val interactionId: String,
) : OnFailureListener, OnCanceledListener {

    override fun onCanceled() {
        FirebaseInteractionsService.failOnCancel(deferred, interactionId)
    }

    override fun onFailure(e: Exception) {
        val deferred = deferred
        FirebaseInteractionsService.failOnError(interactionId, deferred, e)
    }
}
