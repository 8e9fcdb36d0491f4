/*
 * Backs the messages list screen: it exposes the service's active messages as a state flow,
 * navigates to a single message on tap and toggles its read state on long press. Failures from the
 * toggle are logged and shown as an error dialog.
 */
package org.valnoria.areabook.feature.messages.list

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.messages.MessageInfo
import org.valnoria.areabook.core.domain.MessageService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.MessageRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault

@HiltViewModel
class MessagesViewModel @Inject constructor(
    private val messageService: MessageService,
) : AppViewModel() {

    /**
     * Held in viewModelScope with null as the starting value, so null means no list has arrived
     * yet.
     */
    val messagesFlow = messageService.getActiveMessagesFlow()
        .stateInDefault(viewModelScope, null)

    fun onMessageClicked(message: MessageInfo) {
        navigate(MessageRoute(message.id))
    }

    fun onMessageLongClicked(message: MessageInfo) {
        viewModelScope.doAsync {
            messageService.toggleIsRead(message)
        }.onError {
            Logs.e("Error toggling read for message", it)
            // A failed toggle sets the shared dialog state inherited from AppViewModel, so the
            // screen shows a generic action error.
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

}
