/*
 * Email form of a send-message request: its contact type is fixed to EMAIL and the address may be
 * null.
 */
package org.valnoria.areabook.feature.nurture

import org.valnoria.areabook.core.data.dto.ContactType

class NurtureSendEmailMessageInfo(messageInfo: NurtureTemplateMessageInfo, val email: String?) :
    NurtureSendMessageInfo(ContactType.EMAIL, messageInfo)
