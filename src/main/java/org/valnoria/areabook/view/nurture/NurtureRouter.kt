/*
 * Declares the sending and navigation actions a nurture screen asks its host to perform: texts,
 * emails, plain-text sharing, opening a social media app and starting contact-event creation.
 */
package org.valnoria.areabook.view.nurture

import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.EmailInfo

interface NurtureRouter {
    fun getPersonId(): String?

    fun sendText(phoneNumber: String, message: String)

    fun sendEmail(emailInfo: EmailInfo)

    fun sharePlainTextData(data: String)

    fun moveToCreateContactEvent(shareMethod: ContactType, nurtureMessageTemplateId: Long, nurtureMessageTypeDescription: String)

    fun openSocialMediaApp(mediaLink: String, message: String): Boolean

}
