/*
 * Defines the callbacks for one template message: send it by text to a number, through a social
 * media entry, or by email, or react to the other button.
 */
package org.valnoria.areabook.view.nurture

import org.valnoria.areabook.data.dto.DisplayablePersonSocialMedia

interface NurtureMessageListener {
    fun onNurtureOtherButtonClicked(nurtureTemplateMessage: NurtureTemplateMessageInfo)

    fun onNurtureSendToText(number: String, nurtureTemplateMessage: NurtureTemplateMessageInfo)

    fun onNurtureSendToSocialMedia(personSocialMedia: DisplayablePersonSocialMedia, nurtureTemplateMessage: NurtureTemplateMessageInfo)

    fun onNurtureSendToEmail(email: String, nurtureTemplateMessage: NurtureTemplateMessageInfo)
}
