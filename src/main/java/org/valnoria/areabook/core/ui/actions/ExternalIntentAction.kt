/*
 * Models each outward request the screen can make, from texts, email and calls to links, apps,
 * WhatsApp and the share sheet, as an object holding just the data it needs; OpenApp and
 * OpenSocialMedia also carry success and failure callbacks.
 */
package org.valnoria.areabook.core.ui.actions

import org.valnoria.areabook.core.EmailInfo
import org.valnoria.areabook.database.entities.Person

/**
 * Subclasses are plain classes rather than data classes, so two actions are equal only when they
 * are the same object, which resetAction relies on.
 */
sealed class ExternalIntentAction {
    class SendText(val phoneNumbers: List<String>, val message: String?) : ExternalIntentAction()
    class SendEmail(val emailInfo: EmailInfo) : ExternalIntentAction()
    class AddPhoneContact(val person: Person) : ExternalIntentAction()
    class CallPhone(val phoneNumber: String) : ExternalIntentAction()
    class OpenAndroidSharesheet(val message: String?) : ExternalIntentAction()
    class OpenApp(val appPackageName: String, val onSuccess: () -> Unit, val onAppNotFound: () -> Unit) : ExternalIntentAction()
    class OpenFacebookLink(val uri: String, val appUri: String?) : ExternalIntentAction()
    class OpenLink(val uri: String) : ExternalIntentAction()
    class SendWhatsApp(val phoneNumber: String?, val message: String?) : ExternalIntentAction()
    class OpenSocialMedia(val packageName: String, val message: String?, val onSuccess: () -> Unit, val onUnableToOpenSocialMedia: () -> Unit) : ExternalIntentAction()
}
