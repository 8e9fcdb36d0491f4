/*
 * Reads the message id from the navigation route and exposes that message as a StateFlow that
 * starts as null until the service emits. For as long as the view model lives, a background
 * collector watches that flow and asks the service to toggle the read flag of any emitted message
 * the user has not yet read.
 */
package org.valnoria.areabook.feature.messages.message

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.messages.MessageInfo
import org.valnoria.areabook.core.domain.MessageService
import org.valnoria.areabook.core.navigation.routes.MessageRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute

@HiltViewModel
class MessageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    messageService: MessageService
): AppViewModel() {

    /**
     * The cast throws if the saved route is not a MessageRoute, so this view model must only be
     * created for that destination.
     */
    private val route = savedStateHandle.navRoute as MessageRoute
    private val messageId: String = route.messageId

    val messageFlow: StateFlow<MessageInfo?> =
        messageService.getMessageFlow(messageId)
        .stateInDefault(viewModelScope, null)

    init {
        // Runs on the default dispatcher and is cancelled together with viewModelScope.
        viewModelScope.launch(Dispatchers.Default) {
            // collectLatest cancels an unfinished toggle when a newer value arrives, and the
            // isReadByUser check keeps an already-read message from being toggled back.
            messageFlow.collectLatest { message ->
                if (message != null && !message.isReadByUser)
                    messageService.toggleIsRead(message)
            }
        }
    }

}
