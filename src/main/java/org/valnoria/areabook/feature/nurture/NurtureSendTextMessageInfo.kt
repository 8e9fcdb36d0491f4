/*
 * Message info for a text share; contact type is TEXT, and the phone number may be null.
 */
package org.valnoria.areabook.feature.nurture

import org.valnoria.areabook.core.data.dto.ContactType

class NurtureSendTextMessageInfo(
    messageInfo: NurtureTemplateMessageInfo,
    val phoneNumber: String?,
) : NurtureSendMessageInfo(
    contactType = ContactType.TEXT,
    messageInfo = messageInfo,
)
