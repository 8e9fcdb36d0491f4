/*
 * Records a shared nurture message with two attributes: the contact type used and the label of the
 * message type.
 */
package org.valnoria.areabook.domain.analytics.nurture

import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.entities.NurtureMessageType
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription

class NurtureMessageSharedAnalyticEvent(contactType: ContactType, messageType: NurtureMessageType) : AnalyticEvent("Nurture - Message shared") {
    init {
        // The contact type's label comes from the extension imported from the parent analytics
        // package, and the message type's label comes from the nurture extension in this package.
        addAttribute("Contact Type", contactType.getAnalyticDescription())
        addAttribute("Message Type", messageType.getAnalyticDescription())
    }
}
