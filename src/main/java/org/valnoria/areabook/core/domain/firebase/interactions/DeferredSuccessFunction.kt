/*
 * Turns a successful Firebase task result into completion of a deferred. invoke chooses by classId
 * which operation's completeOnSuccess helper receives the result, cast to Void? because update
 * tasks carry no value.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import kotlinx.coroutines.CompletableDeferred

/**
 * Completes an operation's [deferred] once its Firebase task succeeded.
 * [classId] selects which operation's completion handler is used.
 */
class DeferredSuccessFunction(
    private val deferred: CompletableDeferred<Unit>,
    private val classId: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (classId) {
            // The cast accepts null, but a non-null result that is not a Void throws
            // ClassCastException before any helper runs.
            0 -> FirebaseInteractionsService.completeOnSuccess(deferred, o as Void?)
            // Case 1 completes the deferred directly and returns Unit; any classId outside 0..8,
            // including negatives, falls through to InteractionStatusWrite.
            1 -> {
                deferred.complete(Unit)
                Unit
            }
            2 -> FirebaseInteractionsServiceAcceptInteraction2.completeOnSuccess(deferred, o as Void?)
            3 -> FirebaseInteractionsServiceAddNextStep2.completeOnSuccess(deferred, o as Void?)
            4 -> FirebaseInteractionsServiceCacheMessageDraftToInteraction2.completeOnSuccess(deferred, o as Void?)
            5 -> FirebaseInteractionsServiceClaimInteraction2.completeOnSuccess(deferred, o as Void?)
            6 -> FirebaseInteractionsServiceDeclineInteraction2.completeOnSuccess(deferred, o as Void?)
            7 -> FirebaseInteractionsServiceReturnToNewList2.completeOnSuccess(deferred, o as Void?)
            8 -> ProfileUrlWrite.completeOnSuccess(deferred, o as Void?)
            else -> InteractionStatusWrite.completeOnSuccess(deferred, o as Void?)
        }
    }
}
