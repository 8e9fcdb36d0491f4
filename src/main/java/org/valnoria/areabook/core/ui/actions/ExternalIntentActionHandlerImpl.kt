/*
 * Keeps at most one pending external action in a state flow and exposes it read-only. Every
 * request method calls compareAndSet(null, …), so a request made while another action is pending
 * is dropped instead of replacing it, and the caller gets no sign of this. resetAction empties the
 * slot only if the given action is still current, so the consumer must reset after handling before
 * the next request can publish.
 */
package org.valnoria.areabook.core.ui.actions

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.valnoria.areabook.core.EmailInfo
import org.valnoria.areabook.database.entities.Person

class ExternalIntentActionHandlerImpl : ExternalIntentActionHandler {

    /**
     * Null means idle; this is the only state the handler holds.
     */
    private val _actionFlow: MutableStateFlow<ExternalIntentAction?> = MutableStateFlow(null)
    override val externalIntentActionFlow: StateFlow<ExternalIntentAction?> = _actionFlow.asStateFlow()

    // A null phone number is passed through as a single-element list, unchecked
    @Suppress("UNCHECKED_CAST")
    override fun sendText(phoneNumber: String?, message: String?) {
        _actionFlow.compareAndSet(null, ExternalIntentAction.SendText(listOf(phoneNumber) as List<String>, message))
    }

    override fun sendText(phoneNumbers: List<String>, message: String?) {
        // Example: with a CallPhone pending, this call returns having published nothing, and the
        // texts are lost.
        _actionFlow.compareAndSet(null, ExternalIntentAction.SendText(phoneNumbers, message))
    }

    override fun sendEmail(emailInfo: EmailInfo) {
        _actionFlow.compareAndSet(null, ExternalIntentAction.SendEmail(emailInfo))

    }

    override fun addPhoneContact(person: Person) {
        _actionFlow.compareAndSet(null, ExternalIntentAction.AddPhoneContact(person))
    }

    override fun callPhone(phoneNumber: String) {
        _actionFlow.compareAndSet(null, ExternalIntentAction.CallPhone(phoneNumber))
    }

    override fun openAndroidSharesheet(message: String?) {
        _actionFlow.compareAndSet(null, ExternalIntentAction.OpenAndroidSharesheet(message))
    }

    override fun openApp(appPackageName: String, onSuccess: () -> Unit, onAppNotFound: () -> Unit) {
        _actionFlow.compareAndSet(null, ExternalIntentAction.OpenApp(appPackageName, onSuccess, onAppNotFound))
    }

    override fun openFacebookLink(uri: String, appUri: String?) {
        _actionFlow.compareAndSet(null, ExternalIntentAction.OpenFacebookLink(uri, appUri))
    }

    override fun openLink(uri: String) {
        _actionFlow.compareAndSet(null, ExternalIntentAction.OpenLink(uri))
    }

    override fun openSocialMedia(packageName: String, message: String?, onSuccess: () -> Unit, onUnableToOpenSocialMedia: () -> Unit) {
        _actionFlow.compareAndSet(null, ExternalIntentAction.OpenSocialMedia(packageName, message, onSuccess, onUnableToOpenSocialMedia))
    }

    override fun resetAction(action: ExternalIntentAction) {
        // Matches by identity because the action classes don't override equals, so resetting an
        // older or look-alike instance leaves a newer action in place.
        _actionFlow.compareAndSet(action, null)
    }

    override fun sendWhatsApp(phoneNumber: String?, message: String?) {
        _actionFlow.compareAndSet(null, ExternalIntentAction.SendWhatsApp(phoneNumber, message))
    }

}
