/*
 * Implements Firebase's OnSuccessListener and passes each task result to the wrapped function,
 * choosing by classId which helper receives it. Cases 1 and 2 call the function directly. Every
 * other case casts the function to the type its helper expects, such as DeferredSuccessFunction
 * for update results or a snapshot function for reads. Because of these casts, classId and the
 * function's type have to be paired correctly when the listener is built.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Passes a successful task result on to [function].
 * [classId] selects which operation's forwarding handler is used.
 */
class ForwardingSuccessListener(
    private val function: (Any?) -> Any?,
    private val classId: Int,
) : OnSuccessListener<Any> {

    override fun onSuccess(o: Any?) {
        // A mismatched pair fails with ClassCastException inside the listener, and the helper
        // never runs; any classId outside 0..14 goes to the InteractionStatusWrite branch.
        when (classId) {
            0 -> FirebaseInteractionsService.forwardUpdateSuccess(function as DeferredSuccessFunction, o)
            1 -> function.invoke(o)
            2 -> function.invoke(o)
            3 -> FirebaseInteractionsServiceAcceptInteraction2.forwardUpdateSuccess(function as DeferredSuccessFunction, o)
            // Cases 4, 8, 9, 11 and 13 forward read or delete results to functions that are not
            // DeferredSuccessFunction, so they use a different helper.
            4 -> FirebaseInteractionsServiceAddNextStep2.forwardSnapshot(function as AddNextStepSnapshotFunction, o)
            5 -> FirebaseInteractionsServiceAddNextStep2.forwardUpdateSuccess(function as DeferredSuccessFunction, o)
            6 -> FirebaseInteractionsServiceCacheMessageDraftToInteraction2.forwardUpdateSuccess(function as DeferredSuccessFunction, o)
            7 -> FirebaseInteractionsServiceClaimInteraction2.forwardUpdateSuccess(function as DeferredSuccessFunction, o)
            8 -> FirebaseInteractionsServiceClaimInteraction2.forwardSnapshot(function as ClaimInteractionSnapshotFunction, o)
            9 -> FirebaseInteractionsServiceDeclineInteraction2.forwardSnapshot(function as ReturnToNewListSnapshotFunction, o)
            10 -> FirebaseInteractionsServiceDeclineInteraction2.forwardUpdateSuccess(function as DeferredSuccessFunction, o)
            11 -> FirebaseInteractionsServiceDeletePreviewMessagesByInteractionId2.forwardResult(function as DeletePreviewMessagesSuccessFunction, o)
            12 -> FirebaseInteractionsServiceReturnToNewList2.forwardUpdateSuccess(function as DeferredSuccessFunction, o)
            13 -> FirebaseInteractionsServiceReturnToNewList2.forwardSnapshot(function as ReturnToNewListSnapshotFunction, o)
            14 -> ProfileUrlWrite.forwardUpdateSuccess(function as DeferredSuccessFunction, o)
            else -> InteractionStatusWrite.forwardUpdateSuccess(function as DeferredSuccessFunction, o)
        }
    }
}
