/*
 * Base of send-message requests; messageInfo is reassignable, and Java serialization needs its
 * type serializable.
 */
package org.valnoria.areabook.feature.nurture

import java.io.Serializable
import org.valnoria.areabook.core.data.dto.ContactType

sealed class NurtureSendMessageInfo(val contactType: ContactType, var messageInfo: NurtureTemplateMessageInfo) : Serializable
