/*
 * Keeps one pending ScreenAction in a state flow. Each request method stores its action only when
 * none is pending; otherwise the request is dropped.
 */
package org.valnoria.areabook.core.ui.actions

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ScreenActionHandlerImpl : ScreenActionHandler {

    private val _actionFlow: MutableStateFlow<ScreenAction?> = MutableStateFlow(null)
    override val screenActionFlow: StateFlow<ScreenAction?> = _actionFlow.asStateFlow()

    override fun resetAction(action: ScreenAction) {
        // Compares with equals, which for these classes means the same instance, so the observer
        // must pass back the exact action it collected.
        _actionFlow.compareAndSet(action, null)
    }

    override fun showToast(message: String, duration: Int) {
        _actionFlow.compareAndSet(null, ScreenAction.ShowToast(message, duration))
    }

    override fun requestPermission(permission: String) {
        _actionFlow.compareAndSet(null, ScreenAction.RequestPermission(permission))
    }

    override fun copyToClipboard(text: String) {
        _actionFlow.compareAndSet(null, ScreenAction.CopyToClipboard(text))
    }
}
