/*
 * Message info for a social media share: contact type fixed to SOCIAL_MEDIA, plus the link to
 * open.
 */
package org.valnoria.areabook.feature.nurture

import org.valnoria.areabook.core.data.dto.ContactType

class NurtureSendSocialMediaMessageInfo(
    messageInfo: NurtureTemplateMessageInfo,
    val socialMediaLink: String,
) : NurtureSendMessageInfo(
    contactType = ContactType.SOCIAL_MEDIA,
    messageInfo = messageInfo,
)
