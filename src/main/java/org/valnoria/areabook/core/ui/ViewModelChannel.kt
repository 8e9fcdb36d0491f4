/*
 * Wraps a channel so one object serves as both send and receive ends, and adds a non-suspending
 * send that runs in the view model's scope.
 */
package org.valnoria.areabook.core.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

class ViewModelChannel<E> (
    private val viewModel: ViewModel,
    private val channel: Channel<E> = Channel()
) : ReceiveChannel<E> by channel, SendChannel<E> by channel {

    /**
     * With the default Channel(), a rendezvous channel, the launched coroutine waits until a
     * receiver takes the element; if the view model is cleared first, the send is cancelled.
     */
    fun sendAsync(element: E) = viewModel.viewModelScope.launch { channel.send(element) }

}
