/*
 * Operations the send-inspiration presenter asks of its host, which SendInspirationActivity
 * implements. The activity's getPersonId yields null when it is launched without a person.
 */
package org.valnoria.areabook.view.sendinspiration

import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.EmailInfo

interface SendInspirationRouter {
    fun getPersonId() : String?
    fun openLink(url: String)
    fun sendText(phoneNumber: String?, message: String)
    fun sendEmail(emailInfo: EmailInfo)
    fun openSocialMediaApp(mediaLink: String, message: String) : Boolean
    fun sharePlainTextData(data: String)
    fun moveToCreateContact(shareMethod: ContactType, sentInspirationUrl: String)
}
