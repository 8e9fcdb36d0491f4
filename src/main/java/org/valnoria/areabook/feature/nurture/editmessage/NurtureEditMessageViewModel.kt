/*
 * Holds the text of a nurture message being edited: it starts from the message carried in the
 * navigation route and is kept in a flow backed by saved state. Saving checks the text first. A
 * blank message, or one the service reports as still holding replacement variables, opens a
 * required-info dialog that lists every problem. Otherwise the message goes back to the caller as
 * a navigation result. Leaving the screen shows a discard-changes confirmation.
 */
package org.valnoria.areabook.feature.nurture.editmessage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.domain.nurture.NurtureService
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.NurtureEditMessageRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.nurture.R

class NurtureEditMessageViewModel(
    savedStateHandle: SavedStateHandle,
    private val nurtureService: NurtureService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * Starts true and is set back to true when validation fails, so the user can fix the text and
     * save again.
     */
    override val saveButtonEnabledFlow: MutableStateFlow<Boolean> = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    private val route: NurtureEditMessageRoute = savedStateHandle.navRoute as NurtureEditMessageRoute
    private val nurtureEditMessage = route.message

    /**
     * Stored under the key "label". The route's message is only the first value, so edits made on
     * screen win over it.
     */
    val nurtureEditMessageFlow = stateSaver.getAutoSaveFlow(viewModelScope, "label", initialValue = nurtureEditMessage)

    override fun onAttemptLeaveEditScreen() {
        // The screen is left only from the confirm callback. Dismissing the dialog keeps the user
        // editing.
        dialogStateFlow.value = confirmDiscardChangesDialogState {
            leave()
        }
    }

    override fun onAttemptSave() {
        val message = nurtureEditMessageFlow.value
        val dialogMessages: MutableList<String> = mutableListOf()
        if (message.isBlank()) {
            dialogMessages.add(R.string.label.toResourceString())
        }
        // Each placeholder the service finds becomes its own dialog line, after the blank-label
        // line if there is one.
        if (nurtureService.messageContainsReplacementVariables(message)) {
            dialogMessages.addAll(nurtureService.getPlaceholders(message))
        }

        // Only when nothing was reported does control reach the result below.
        if (dialogMessages.isNotEmpty()) {
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = RequiredInfoDialogState(dialogMessages)
            return
        }

        returnNavigationResult(NavigationResult.NurtureEditMessageResult(message))
    }

}
