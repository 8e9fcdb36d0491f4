/*
 * Declares the contract for publishing one outward action through a state flow, where null means
 * nothing is pending; request methods build actions and resetAction takes a handled one back out.
 */
package org.valnoria.areabook.core.ui.actions

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.core.EmailInfo
import org.valnoria.areabook.database.entities.Person

interface ExternalIntentActionHandler {

    val externalIntentActionFlow: StateFlow<ExternalIntentAction?>

    fun sendText(phoneNumber: String?, message: String? = null)

    fun sendText(phoneNumbers: List<String>, message: String? = null)

    /**
     * Wraps one address in a new EmailInfo with only toEmails set, then defers to the abstract
     * overload, so implementers need not override this.
     */
    fun sendEmail(emailAddress: String) {
        val emailInfo = EmailInfo()
        emailInfo.toEmails = listOf(emailAddress)
        sendEmail(emailInfo)
    }

    fun sendEmail(emailInfo: EmailInfo)

    fun addPhoneContact(person: Person)

    fun callPhone(phoneNumber: String)

    fun openAndroidSharesheet(message: String? = null)

    fun openApp(appPackageName: String, onSuccess: () -> Unit, onAppNotFound: () -> Unit)

    fun openFacebookLink(uri: String, appUri: String? = null)

    fun openLink(uri: String)

    fun openSocialMedia(packageName: String, message: String?, onSuccess: () -> Unit, onUnableToOpenSocialMedia: () -> Unit)

    /**
     * Takes the exact action object to clear, not a kind of action.
     */
    fun resetAction(action: ExternalIntentAction)

    fun sendWhatsApp(phoneNumber: String?, message: String? = null)
}
