/*
 * Routes one untyped argument to an InteractionViewModel handler or to a message-screen function
 * that takes the view model. The constructor fixes both the target and the case, so one class can
 * serve as many different callbacks. invoke casts the argument to the type that case expects and
 * returns whatever the handler returns.
 */
package org.valnoria.areabook.feature.interactions.interaction

import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.interactions.interaction.message.onNewPersonClick
import org.valnoria.areabook.feature.interactions.interaction.message.onOpenChat
import org.valnoria.areabook.feature.interactions.interaction.message.onPersonClick
import org.valnoria.areabook.feature.interactions.interaction.message.onQuestionClick
import org.valnoria.areabook.feature.interactions.interaction.message.onResendFailedResponse
import org.valnoria.areabook.feature.interactions.interaction.message.onResponseClick
import org.valnoria.areabook.feature.interactions.interaction.message.onResponsesClick

/**
 * Single-argument callbacks of [InteractionViewModel] and its message screen; [classId] selects which one runs.
 */
class InteractionViewModelExternalSyntheticLambda1(
    val interactionViewModel: InteractionViewModel,
    val classId: Int,
) : (Any?) -> Any? {

    /**
     * The cast uses the type tied to classId. Passing a value of another type, for example a
     * String to case 0, throws ClassCastException before any handler runs.
     */
    override fun invoke(obj: Any?): Any? {
        // Only 0 through 22 are matched by value. Every other classId, including negative ones,
        // falls through to onResponseClick with a String argument.
        return when (classId) {
            0 -> interactionViewModel.onSendWhatsAppMessageError(obj as Throwable)
            1 -> interactionViewModel.onAddToPersonError(obj as Throwable)
            2 -> interactionViewModel.onPersonToAddToSelected(obj as Person)
            3 -> interactionViewModel.onMarkAsReadError(obj as Throwable)
            4 -> interactionViewModel.onCreateContactError(obj as Throwable)
            5 -> interactionViewModel.onAddToContactError(obj as Throwable)
            // Cases 6, 8 and 13 expect Unit, so the callback must be invoked with Unit rather than
            // with null.
            6 -> interactionViewModel.onNavigateBack(obj as Unit)
            7 -> interactionViewModel.onCreatePersonError(obj as Throwable)
            8 -> interactionViewModel.onContactFromFacebookAdded(obj as Unit)
            9 -> interactionViewModel.onSaveContactError(obj as Throwable)
            10 -> interactionViewModel.onWhatsAppAiSessionsError(obj as Throwable)
            11 -> interactionViewModel.onSavePersonError(obj as Throwable)
            12 -> interactionViewModel.onNotEnoughInfoError(obj as Throwable)
            13 -> interactionViewModel.onPostReminderResponses(obj as Unit)
            14 -> interactionViewModel.onInteractionError(obj as Throwable)
            15 -> interactionViewModel.onAddContactError(obj as Throwable)
            16 -> interactionViewModel.onUpdateContactError(obj as Throwable)
            // Cases 17 to 22 and the fallback call top-level functions that receive the view model
            // as their first argument, instead of calling methods on it.
            17 -> onQuestionClick(interactionViewModel, obj as String)
            18 -> onResponsesClick(interactionViewModel, obj as String)
            19 -> onResendFailedResponse(interactionViewModel, obj as String)
            20 -> onPersonClick(interactionViewModel, obj as String)
            21 -> onNewPersonClick(interactionViewModel, obj as String)
            22 -> onOpenChat(interactionViewModel, obj as Interaction)
            else -> onResponseClick(interactionViewModel, obj as String)
        }
    }
}
