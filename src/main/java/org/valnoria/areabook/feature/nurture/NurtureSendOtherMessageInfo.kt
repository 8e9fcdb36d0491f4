/*
 * Message info for the system share sheet, with its contact type fixed to OTHER.
 */
package org.valnoria.areabook.feature.nurture

import org.valnoria.areabook.core.data.dto.ContactType

class NurtureSendOtherMessageInfo(
    messageInfo: NurtureTemplateMessageInfo,
) : NurtureSendMessageInfo(
    contactType = ContactType.OTHER,
    messageInfo = messageInfo,
)
