/*
 * Message info for a WhatsApp share, with contact type WHATSAPP and a required, non-null phone
 * number.
 */
package org.valnoria.areabook.feature.nurture

import org.valnoria.areabook.core.data.dto.ContactType

class NurtureSendWhatsAppMessageInfo(
    messageInfo: NurtureTemplateMessageInfo,
    val phoneNumber: String,
) : NurtureSendMessageInfo(
    contactType = ContactType.WHATSAPP,
    messageInfo = messageInfo,
)
